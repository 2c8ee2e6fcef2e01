/*
 * Holds the program's shared string constants in two groups. The TEXT_ fields are stored here only
 * in encoded form. Each is computed once, in declaration order, when the class is first
 * initialized, by passing its literal through StringCipher.decode. The later group is plain
 * literals, and these are compile-time constants, so javac copies their values into every class
 * that reads them. Editing one therefore means recompiling its readers, and reading one does not
 * trigger initialization of this class, while reading any TEXT_ field does.
 */
package com.talteno.swing.util;

/**
 * StringCipher で復号した String 定数
 */
public final class StringConstants {

	/**
	 * Static field initializers run top to bottom during class initialization, so this is the
	 * first of 141 decode calls that all finish before any TEXT_ value can be read. A method call
	 * is not a constant expression, so none of these fields is inlined into callers; every read
	 * goes through the field at run time. If decode throws for any literal, initialization fails
	 * with ExceptionInInitializerError, and every later attempt to use the class gets
	 * NoClassDefFoundError.
	 */
	public static final String TEXT_001 = StringCipher.decode("x\u00c6\u00f0\u00d7\u00bd\u00e5y");

	/**
	 * From TEXT_002 to TEXT_025, each argument holds one character between the leading x and
	 * trailing y, and that character rises by one code point from field to field. Any edit to a
	 * literal here changes what decode returns, so a new value has to be written in the form
	 * decode expects, not typed as plain text.
	 */
	public static final String TEXT_002 = StringCipher.decode("x\u00d5y");
	public static final String TEXT_003 = StringCipher.decode("x\u00d6y");
	public static final String TEXT_004 = StringCipher.decode("x\u00d7y");
	public static final String TEXT_005 = StringCipher.decode("x\u00d8y");
	public static final String TEXT_006 = StringCipher.decode("x\u00d9y");

	public static final String TEXT_007 = StringCipher.decode("x\u00day");
	public static final String TEXT_008 = StringCipher.decode("x\u00dby");
	public static final String TEXT_009 = StringCipher.decode("x\u00dcy");

	public static final String TEXT_010 = StringCipher.decode("x\u00ddy");
	public static final String TEXT_011 = StringCipher.decode("x\u00dey");
	public static final String TEXT_012 = StringCipher.decode("x\u00dfy");

	public static final String TEXT_013 = StringCipher.decode("x\u00e0y");
	/**
	 * Every non-ASCII character in these arguments is written as a backslash-u escape, which javac
	 * translates before it splits the source into tokens. This keeps the file independent of its
	 * source encoding. However, an escape that produces a quote or a line break would end the
	 * literal early, so such characters cannot be written this way.
	 */
	public static final String TEXT_014 = StringCipher.decode("x\u00e1y");
	public static final String TEXT_015 = StringCipher.decode("x\u00e2y");

	public static final String TEXT_016 = StringCipher.decode("x\u00e3y");
	public static final String TEXT_017 = StringCipher.decode("x\u00e4y");
	public static final String TEXT_018 = StringCipher.decode("x\u00e5y");

	public static final String TEXT_019 = StringCipher.decode("x\u00e6y");
	public static final String TEXT_020 = StringCipher.decode("x\u00e7y");
	public static final String TEXT_021 = StringCipher.decode("x\u00e8y");

	public static final String TEXT_022 = StringCipher.decode("x\u00e9y");
	public static final String TEXT_023 = StringCipher.decode("x\u00eay");
	public static final String TEXT_024 = StringCipher.decode("x\u00eby");

	/**
	 * The arguments for TEXT_041 and TEXT_042 carry characters far above the Latin-1 range. decode
	 * receives them as ordinary UTF-16 chars, each below the surrogate range, so one escape is one
	 * char.
	 */
	public static final String TEXT_025 = StringCipher.decode("x\u00ecy");
	public static final String TEXT_026 = StringCipher.decode("x\u00c5\u00b5\u00f5\u00d2\u010a\u00fc\u00e6\u00d8\u00b5\u00eb\u00fb\u00f0\u00f2\u00ba\u00d1\u010d\u00e2\u00f2\u00c5\u00df\u00b7\u00d1\u00c8\u00e0\u00b3\u00d8y");
	public static final String TEXT_027 = StringCipher.decode("x\u00e1\u00f5\u00f7\u0100\u00dc\u00f2\u0106\u00c9\u00db\u00e8y");

	public static final String TEXT_028 = StringCipher.decode("x\u0104\u00a9\u00fa\u00efy");
	public static final String TEXT_029 = StringCipher.decode("x\u0100\u00dc\u0109\u00ec\u00fc\u010d\u0100y");
	public static final String TEXT_030 = StringCipher.decode("x\u00cf\u00fc\u00cd\u00ff\u00ff\u00ff\u00e1\u00f1\u00f9\u00ec\u0107\u00e9y");

	public static final String TEXT_031 = StringCipher.decode("x\u00e0\u00f2\u00fd\u010b\u00df\u00f1\u00f1\u00f5\u00fd\u00d8\u00fa\u00ff\u010a\u00d9y");

	public static final String TEXT_032 = StringCipher.decode("x\u00f4\u00f6\u0109\u00fb\u00d0\u00f6\u0106\u0105\u00e6\u00fdy");
	public static final String TEXT_033 = StringCipher.decode("x\u00fa\u0101\u00e5\u00fb\u0106\u010b\u00d3\u00e8\u00bb\u00c0\u0103\u00b4y");
	public static final String TEXT_034 = StringCipher.decode("x\u009c\u010e\u00ec\u00f4\u00c4\u00f6\u00cf\u0101y");
	public static final String TEXT_035 = StringCipher.decode("x\u00ad\u00a5\u00b8\u00ba\u00ce\u00b1\u00c7\u00c2\u00a6\u00d7\u00df\u00ef\u00f9\u00f6\u00d3\u00f3\u00ca\u00cd\u00a4\u00b7\u00c0\u00bc\u00cf\u00bc\u00be\u00d7\u00f7\u00d6\u00ea\u00d2\u00fd\u00f3y");
	public static final String TEXT_036 = StringCipher.decode("x\u00f0\u00f2\u0107\u0107\u00d3\u0100\u010e\u00ca\u00a0\u00b2y");
	public static final String TEXT_037 = StringCipher.decode("x\u010e\u00d7\u00f7\u00fc\u00f6\u0107\u00f8\u00eb\u00fd\u00d9\u00e3\u00eb\u00d3\u00b8\u00ca\u00ba\u0094y");
	public static final String TEXT_038 = StringCipher.decode("x\u00de\u00ff\u0109\u0106\u00d7\u00e7\u0100\u00d0\u00fd\u00b2\u00b3\u00cb\u00c3\u00b2y");
	public static final String TEXT_039 = StringCipher.decode("x\u010e\u00d7\u00f7\u00fc\u00f6\u0107\u00f8\u00eb\u00fd\u0100\u00e7\u00f6\u00dc\u00b8\u00ca\u00ba\u0094y");
	public static final String TEXT_040 = StringCipher.decode("x\u00ff\u00ff\u010d\u00e7\u00f7\u0100\u00e6\u0103\u00f8\u00f5\u010c\u00b6\u00b1\u00c4\u008ey");
	public static final String TEXT_041 = StringCipher.decode("x\u5c23\u8941\u5c1d\u629by");
	public static final String TEXT_042 = StringCipher.decode("x\u4ea5\u8ff9\u5c1d\u629by");
	public static final String TEXT_043 = StringCipher.decode("x\u00f2\u00ef\u00d0\u010d\u00e2\u0106y");
	public static final String TEXT_044 = StringCipher.decode("x\u00bf\u00f2\u00ee\u00d6\u0103y");
	public static final String TEXT_045 = StringCipher.decode("x\u00ce\u00dd\u010c\u00f2\u00f2\u0104\u0106y");
	/**
	 * The longest arguments, here and in TEXT_070, are still single literals evaluated once at
	 * class initialization. Their cost is paid at startup whether or not any caller reads them.
	 */
	public static final String TEXT_046 = StringCipher.decode("x\u00f4\u0103\u00e0y");
	public static final String TEXT_047 = StringCipher.decode("x\u00fb\u00f4\u00e3\u0108\u00f3\u00fby");

	public static final String TEXT_048 = StringCipher.decode("x\u0103\u00bd\u00a6y");
	public static final String TEXT_049 = StringCipher.decode("x\u0110\u00e3\u00fe\u010b\u00f7\u00e1\u0101\u00e3\u0100y");
	public static final String TEXT_050 = StringCipher.decode("x\u00f9\u0101\u00db\u00bb\u00fb\u010a\u00d6\u00f6\u00fb\u00f0\u00fd\u00b3\u00f2\u00ff\u010b\u00e2\u00ea\u00d6\u00fd\u00ff\u00ab\u00d5\u00e9\u00fb\u0103\u00eb\u00ff\u00b9\u00b7\u00ec\u00d1\u00e1\u00d7\u00de\u00ba\u00ec\u00ed\u00e4\u00c1\u00d6\u00e0\u00ca\u00ee\u00d9y");
	public static final String TEXT_051 = StringCipher.decode("x\u0102\u00f3\u00fd\u0102\u00fb\u00d1\u00ee\u010e\u0101y");
	public static final String TEXT_052 = StringCipher.decode("x\u0103\u00df\u0100\u00f9y");
	public static final String TEXT_053 = StringCipher.decode("x\u00df\u00fe\u0102\u00cf\u010ey");
	public static final String TEXT_054 = StringCipher.decode("x\u00af\u00bd\u00c4\u00c2\u009c\u00bd\u00c8\u00cd\u00a9\u00b6y");
	public static final String TEXT_055 = StringCipher.decode("x\u00df\u0105\u0102\u00cf\u010ey");
	public static final String TEXT_056 = StringCipher.decode("x\u00af\u00bd\u00c4\u00c2\u009c\u00bd\u00c8\u00ce\u00a2\u00b4y");
	public static final String TEXT_057 = StringCipher.decode("x\u00af\u00f8\u0102\u00cf\u010ey");

	public static final String TEXT_058 = StringCipher.decode("x\u0106\u00f9\u00d7\u0115\u00df\u00fdy");
	public static final String TEXT_059 = StringCipher.decode("x\u010e\u00ee\u0106\u00f0y");

	public static final String TEXT_060 = StringCipher.decode("x\u00f1\u0105\u00f1\u009b\u00d6y");
	public static final String TEXT_061 = StringCipher.decode("x\u00e3\u00fe\u00a7y");
	public static final String TEXT_062 = StringCipher.decode("x\u00de\u010a\u00ff\u00d3\u0111y");
	public static final String TEXT_063 = StringCipher.decode("x\u00ce\u00f2\u00f9\u00d5\u0103y");
	public static final String TEXT_064 = StringCipher.decode("x\u00d2\u00ee\u00d1\u0103\u00ee\u0101y");
	public static final String TEXT_065 = StringCipher.decode("x\u00f6\u0103\u00f3\u00d5\u00f2\u00c9\u0103\u00db\u00ea\u00b8\u00a7\u0102\u00f2\u00e7\u0105\u00fb\u00a3\u00f1\u00de\u00fd\u00f4\u00a9\u0094\u00ef\u00f4\u00fb\u00e3\u00f6\u00ba\u00de\u0108\u00ee\u00f2\u00fd\u00be\u008e\u00f6\u0107\u00fd\u00d9\u00e9\u00bb\u00f7\u0103\u00f5\u00eb\u0105\u00c2\u0094\u00e8\u00de\u0108\u00f9\u00e6\u00d7\u00e7\u00fb\u0103\u00eb\u00ff\u00ba\u00e6\u00cb\u00f1\u00f5\u0105\u00f5\u00d9\u0104\u00fb\u0112\u00d7\u00b1\u00f2\u00f3\u00fa\u00f8\u00ee\u00ca\u00b6\u00d5\u00f7\u00de\u0104\u00f6\u00e0\u00d5\u00fa\u00f0\u0109\u00ea\u00c0\u0103\u00cf\u010b\u00ea\u00b8\u010e\u00ff\u00da\u00b9\u00ba\u00fd\u00e2\u00f4\u00f8\u00f0\u00fc\u00e6\u00fa\u0107\u0105\u00e2\u00b6\u00e4\u0106\u00f1\u00ab\u00e1\u00f9\u00b4\u0112\u00ec\u0104\u00ef\u00dd\u0101\u00f3\u00fa\u00fb\u0100\u00e2\u00b9\u00ba\u00fd\u00e2\u00f4\u00f8\u00f0\u00fc\u00e6\u00fa\u0107\u0105\u00e2\u00b6\u00e6\u00c5\u00fa\u00f0\u00a1\u00fe\u00e9\u00fb\u00ec\u00bd\u00ab\u00cf\u010e\u00ee\u00f9\u00ff\u00f5\u00cf\u0101\u0103\u010b\u00e0\u00b3\u0104\u00b4\u0106\u00f8\u00b3\u00ff\u0106\u00e4\u00f3\u00d7\u00fb\u00ee\u00f1\u00dd\u00f5\u00f5\u00c6\u009c\u00f2\u00fb\u00de\u010a\u00e7\u00f0\u00f7\u0106\u00d7\u00fc\u0108\u00cb\u00e8\u00f2\u00f0\u00b5\u0106\u00f8\u00b3\u0103\u010e\u00d7\u00ec\u00da\u00c4\u00ad\u00de\u00e4\u00f6\u00f3\u0103\u00df\u00f2\u00ff\u00d7\u010d\u00ec\u00bc\u010c\u0100\u00d2\u00bb\u0107\u010f\u009f\u00f4\u00fb\u00fe\u00fe\u00f7\u00f6\u010d\u00ff\u00e2\u00fb\u009a\u00b8\u00ee\u00ed\u00e4\u00f2\u00f0\u00fd\u00dd\u0105\u00f4\u00dd\u010c\u00ad\u00fa\u0109\u0109\u00dd\u00ff\u00fe\u00c8\u0092\u00ae\u00bb\u00b1y");
	public static final String TEXT_066 = StringCipher.decode("x\u00ce\u00fd\u00ff\u00d7\u00f4\u0100\u00b4\u00e5\u00e6\u00f4\u0105\u010b\u00d5\u00ee\u00d3y");
	public static final String TEXT_067 = StringCipher.decode("x\u00f6\u00f9\u00b8\u00b1\u00ecy");
	public static final String TEXT_068 = StringCipher.decode("x\u00ce\u00d6\u00ff\u00f0\u0100\u00fb\u0106y");
	public static final String TEXT_069 = StringCipher.decode("x\u00d3\u0100\u00fb\u0104\u009b\u00ce\u0101\u0101\u00e0\u00f8y");
	public static final String TEXT_070 = StringCipher.decode("x\u00eb\u00ed\u0107\u00ff\u00fe\u00da\u00ee\u00c9\u00d0\u00a0\u00b4\u00ac\u00af\u00fc\u00f4\u00f3\u010e\u00f7\u00e8\u00f0\u00d0\u0104\u00f2\u00b8\u0094\u00d3\u00da\u00e3\u00c1\u00b1\u00c3\u009c\u00ce\u00b9\u00ad\u00ed\u00fb\u00dc\u00f1\u0109\u0113\u00e5\u00a4\u00da\u00db\u00b9\u00ba\u00b4\u00d0\u00d1\u0094\u00db\u00e0\u0101\u00f1\u00e2\u00e2\u00fa\u00b6\u00ce\u00aa\u00c1\u00c6\u008e\u00cc\u00cc\u00d2\u00ea\u00b2\u00b1\u00d9\u00ec\u00bc\u00a3\u00b2\u00bd\u00b5\u00cd\u00b8\u00b8\u00d0\u00d1\u0094\u00b5\u00bc\u00dd\u00e1\u009d\u00b7\u00d2\u00d9\u00ba\u00ae\u00bf\u00bb\u009c\u00d3\u00ae\u00c4\u00c8\u00c9\u00a9\u00ad\u00c8\u00ea\u00b7\u00d8\u00ac\u00ca\u00e5\u00d7\u00a6\u00d1\u00c4\u00a4\u00b5\u009e\u00cc\u00c2\u00ad\u00aa\u00b4\u00ba\u00ca\u00b7\u00b1\u00b9\u00bc\u00e3\u00d2\u00ad\u00d9\u00de\u00c0\u00ad\u00cd\u00ca\u00a2\u00b2\u00c0\u00bc\u00c9\u00bb\u00b4\u00d0\u00c7\u00a9\u00b9\u00a9\u00b8\u00bb\u00cb\u00b9\u00da\u00a7\u00dd\u00c8\u00e3\u00ab\u00a1\u00cc\u00b3\u00bb\u00c9\u00c2\u00a5\u00bf\u00d3\u00c5y");
	public static final String TEXT_071 = StringCipher.decode("x\u00c1\u00fc\u0104\u0100\u00d3\u00f0\u010e\u0105\u00e1\u00f2y");
	public static final String TEXT_072 = StringCipher.decode("x\u00c9\u00f2\u00fb\u0102\u009b\u00ce\u0106\u0105\u00e8\u00e9y");
	public static final String TEXT_073 = StringCipher.decode("x\u00fc\u010c\u00e5y");
	public static final String TEXT_074 = StringCipher.decode("x\u00f1\u00fb\u0105\u00d1\u00ff\u0103\u010c\u00e6\u00ed\u00fb\u00f5y");
	public static final String TEXT_075 = StringCipher.decode("x\u0102\u00e5\u00ff\u00ffy");
	public static final String TEXT_076 = StringCipher.decode("x\u00db\u0107\u00eb\u00f2\u010a\u010b\u00de\u00f2y");
	public static final String TEXT_077 = StringCipher.decode("x\u00ec\u00de\u010e\u00ea\u00f6\u00f9\u00f3\u00e2\u00f6\u0109\u010a\u00a1\u00fa\u00fa\u00eb\u00c7\u00e6\u00f4\u0102\u0108\u00e3\u00f0\u00d2\u00c6\u00fd\u00de\u00d7\u00f1\u00e8\u0101\u00e1\u00be\u00ec\u00e0\u0101\u00e6\u00f6\u010c\u00f7y");
	public static final String TEXT_078 = StringCipher.decode("x\u00f0\u00fa\u00ff\u00da\u0103y");
	public static final String TEXT_079 = StringCipher.decode("x\u00ea\u00dd\u0106\u0101\u00e2\u00e2\u00fa\u00c1\u00c9\u00ab\u00f5\u00fa\u00e5\u010c\u00ea\u00fc\u00f7\u00f6\u00e1\u00bc\u00fe\u010b\u00e9\u00f2\u00f8\u00f6\u00fa\u00e9y");
	public static final String TEXT_080 = StringCipher.decode("x\u642e\u83d7y");
	public static final String TEXT_081 = StringCipher.decode("x\u5f2e\u75a4\u9000\u4f81y");
	public static final String TEXT_082 = StringCipher.decode("x\u0116\u010e\u00ec\u00ff\u00e6\u0110\u0105\u00f5\u00ec\u00fe\u00ff\u0112\u00f4\u0109\u0103\u00e6\u0116\u00f6\u0105\u010e\u010a\u00e6\u0105\u0112\u0114y");
	public static final String TEXT_083 = StringCipher.decode("x\u00f9\u00f3\u00d1\u00f5\u00ff\u0110\u00db\u00f1\u00f1\u00fa\u0101\u00e6y");
	public static final String TEXT_084 = StringCipher.decode("x\u0108\u010b\u00e9\u00e3\u00ef\u00e8\u00fc\u00ed\u00eb\u0112\u00ff\u00e1\u00ec\u00e1\u0100\u00eey");
	public static final String TEXT_085 = StringCipher.decode("x\u0100\u00fe\u0101\u00e0\u00fc\u010f\u0110\u00c0\u00e5\u00f9\u00ecy");
	public static final String TEXT_086 = StringCipher.decode("x\u00e1\u00f5\u0109\u010e\u00e1\u00f9\u00d5\u00ea\u0108\u00f3\u00f6\u00ff\u010a\u00dcy");
	public static final String TEXT_087 = StringCipher.decode("x\u00d4\u00de\u00b1y");
	public static final String TEXT_088 = StringCipher.decode("x\u00c8\u00ec\u00ff\u00f2y");
	public static final String TEXT_089 = StringCipher.decode("x\u0109\u00fa\u00dd\u00ff\u010e\u00fb\u00d5\u00f6\u00f1\u00e8\u010d\u00eay");
	public static final String TEXT_090 = StringCipher.decode("x\u010f\u00da\u00f3\u00fe\u00fb\u00f8\u00e8\u00f8\u0103\u00f7\u00e8\u00ec\u00cd\u010c\u00f6\u00ea\u00d9y");
	public static final String TEXT_091 = StringCipher.decode("x\u00e5\u00ec\u00fb\u00f9\u010d\u00e4\u00e9\u0110\u00fb\u00d5\u00fb\u00d3\u00f7\u00f0\u00ec\u00e9\u00f4\u00fby");
	public static final String TEXT_092 = StringCipher.decode("x\u00ef\u010e\u00f0\u0101\u00c5\u009d\u00cd\u00f1\u00bb\u0104\u00fb\u00dc\u00f2\u00fc\u010b\u00ea\u00b2\u00ef\u00f5\u00c8\u00e6\u00ea\u010b\u00ff\u00e2\u00b6\u00e1\u00fb\u00bb\u00de\u00d7\u00fa\u00f0\u0109\u00eay");
	public static final String TEXT_093 = StringCipher.decode("x\u0100\u0102\u010b\u00e4\u00f8\u00fb\u00fc\u010d\u00f3\u00e7\u010b\u00fb\u00e7\u00ef\u00cfy");
	public static final String TEXT_094 = StringCipher.decode("x\u00a3\u00eb\u00dd\u010f\u00fb\u00e9\u00e3\u00e7\u00eb\u00c9\u00b5\u00fb\u00ba\u00e1\u0106\u00ed\u00ff\u010a\u00f5\u00e3\u0101\u00f9\u0105\u00d5\u00f3\u00fa\u00b6y");
	public static final String TEXT_095 = StringCipher.decode("x\u0100\u00fb\u00e3\u00f7\u010f\u010a\u00dc\u00ed\u0101\u00f1\u010e\u00f3y");
	public static final String TEXT_096 = StringCipher.decode("x\u00ef\u00dd\u0115\u00ec\u00bb\u00fa\u00f4y");
	public static final String TEXT_097 = StringCipher.decode("x\u00f3\u00ff\u00fe\u00d3\u00f1\u0109\u0113\u00e0\u00f0\u00fb\u00eey");
	public static final String TEXT_098 = StringCipher.decode("x\u00ec\u00de\u010e\u00ec\u00ee\u0103\u00f7y");
	public static final String TEXT_099 = StringCipher.decode("x\u00d2\u010d\u00f5\u00fb\u0106\u00f3\u00e2\u00f5y");
	public static final String TEXT_100 = StringCipher.decode("x\u00ee\u00ee\u00f9\u00fd\u00d5\u00f2\u0108\u00fd\u00df\u00e9y");
	public static final String TEXT_101 = StringCipher.decode("x\u00ec\u00d2\u0114\u00e3\u00ff\u00ff\u00f6y");
	public static final String TEXT_102 = StringCipher.decode("x\u00e2\u0106\u00f0\u00f2\u00f7\u00f6\u00d7\u00f1y");
	public static final String TEXT_103 = StringCipher.decode("x\u00e2\u00fc\u010d\u0100\u00da\u00f2\u0108\u0103\u00e6\u00ecy");
	public static final String TEXT_104 = StringCipher.decode("x\u00e2\u00fc\u010d\u0100\u00d4\u00f6\u0108\u0105\u00e5\u00ecy");

	public static final String TEXT_105 = StringCipher.decode("x\u010d\u00e5\u010b\u00f0y");
	public static final String TEXT_106 = StringCipher.decode("x\u00ea\u0107\u00e0y");
	public static final String TEXT_107 = StringCipher.decode("x\u00ec\u00d1\u00fd\u00ee\u00ee\u010a\u00fay");
	public static final String TEXT_108 = StringCipher.decode("x\u00ee\u00ee\u00f9\u00fd\u00d5\u00f2\u00e8\u00fd\u00df\u00e9y");
	public static final String TEXT_109 = StringCipher.decode("x\u00ce\u00df\u00d0y");
	public static final String TEXT_110 = StringCipher.decode("x\u8c95\u693e\u6dd8\u7fe7\u7f6e\u904c\u6432\u7350\u609dy");
	public static final String TEXT_111 = StringCipher.decode("x\u00cb\u00df\u00cfy");
	public static final String TEXT_112 = StringCipher.decode("x\u010e\u00e5\u00fe\u00f0y");
	public static final String TEXT_113 = StringCipher.decode("x\u00de\u00dd\u0105\u00f0y");
	public static final String TEXT_114 = StringCipher.decode("x\u00ef\u00eby");
	public static final String TEXT_115 = StringCipher.decode("x\u0108\u00dd\u00fe\u00f0y");
	public static final String TEXT_116 = StringCipher.decode("x\u00c8\u00f0\u0109\u00ffy");
	public static final String TEXT_117 = StringCipher.decode("x\u00ef\u00dd\u0115\u00ec\u00f6\u0104\u00f9y");
	public static final String TEXT_118 = StringCipher.decode("x\u00f3\u00fa\u00e6\u00ff\u00ee\u00f8y");
	public static final String TEXT_119 = StringCipher.decode("x\u00cc\u00be\u00ee\u7d3c\u554e\u5f2a\u75bay");
	public static final String TEXT_120 = StringCipher.decode("x\u00f8\u00fey");
	public static final String TEXT_121 = StringCipher.decode("x\u00d3\u00d9\u00d0\u00c0\u00e3y");
	public static final String TEXT_122 = StringCipher.decode("x\u00e4\u00cf\u53cf\u4eab\u546d\u75b5y");
	public static final String TEXT_123 = StringCipher.decode("x\u00fe\u00d7\u010b\u53df\u4e9a\u5485\u75bay");
	public static final String TEXT_124 = StringCipher.decode("x\u00d9\u00c6\u00cc\u00af\u00ec\u00d2\u009d\u00c8\u00c7\u00c9\u00e6\u00c1\u00b1\u00d4\u00b4\u00be\u00cc\u00dc\u00ea\u00b2\u00b3\u00e5\u00e3\u00ef\u00c6\u00d7y");
	public static final String TEXT_125 = StringCipher.decode("x\u00b9\u00f4\u00d2\u00be\u00e7\u00fb\u010a\u00f7\u00d5\u00f2\u010c\u00bc\u00e2\u00f6\u00f5\u00f4\u00fa\u00f7\u00ff\u00be\u0101\u00d9\u0100\u008e\u00f9\u0102\u00f1\u00e3\u00ef\u00f5\u00fd\u00ee\u00f6\u00f8\u00d3\u010c\u00f2\u00b9y");
	public static final String TEXT_126 = StringCipher.decode("x\u0108\u00cf\u00ff\u00fd\u0104\u00d3\u00f6\u00b4\u00b8\u00c9\u00b5\u00af\u00cay");

	public static final String TEXT_127 = StringCipher.decode("x\u00d4\u00bc\u00f2\u00c3\u00d4\u00db\u00e4y");
	public static final String TEXT_128 = StringCipher.decode("x\u00d0\u00d9\u00e8\u00d5\u00a6\u00f2\u00d7\u00b6\u00d3\u00b3\u00b8\u00d6\u00c3\u0094\u00cb\u00df\u00e3\u00cf\u00e5\u00dey");
	public static final String TEXT_129 = StringCipher.decode("x\u00dd\u00d3\u0104\u00e3\u00ff\u00fb\u0104y");
	public static final String TEXT_130 = StringCipher.decode("x\u0105\u00d3\u00f9\u00ff\u00ff\u00e6\u00a4\u00b6\u00a7\u00ff\u00f7\u00f5\u010by");
	public static final String TEXT_131 = StringCipher.decode("x\u00df\u00cc\u00e5\u00ca\u00c9\u00f2\u00b6\u00b7\u00d6\u00c3\u00e6\u00e1\u00a5\u009e\u00af\u00a7\u00e0\u00ce\u00e0\u00d8y");
	public static final String TEXT_132 = StringCipher.decode("x\u00f1\u00fb\u00fe\u00d3\u0101\u00ff\u00bc\u00d8\u00f6\u00fb\u00f4y");
	public static final String TEXT_133 = StringCipher.decode("x\u00fc\u010a\u00e0\u00f2\u00ff\u00d3\u00be\u00e4\u00f6\u0102\u00f7\u00d2\u00fc\u0111\u010a\u00de\u00f3\u00f3\u00a7\u010c\u00ea\u00fa\u00be\u00fa\u00e3\u00fe\u00dc\u0104\u00f2\u00eb\u00db\u00fa\u00ef\u00d7\u00bb\u00b1\u0102\u00d6\u0103\u00f0\u00f2\u00b6\u00f6\u00dd\u0104\u0108\u010c\u00d3\u00f8\u00f4\u00c4\u00d8\u00a5\u00e7\u010c\u00fa\u0094\u00fb\u00d6\u010a\u00f2\u00de\u00d8\u00ef\u00eb\u00d7\u00bby");
	public static final String TEXT_134 = StringCipher.decode("x\u00b0\u00b9\u00fb\u00e7\u010a\u010b\u00d9\u00fa\u0096\u00d7\u00b9\u00bc\u00a0\u00c5\u00b3\u00d9\u00a8\u00d0\u00b7\u00ad\u00c7y");
	public static final String TEXT_135 = StringCipher.decode("x\u00f6\u0104\u0105\u00d3\u00ff\u010e\u00bc\u00db\u00f2\u0100\u00f6y");
	public static final String TEXT_136 = StringCipher.decode("x\u00e1\u00fd\u00f9\u00e2\u00d7\u00fa\u00a7\u010e\u00e4\u0103\u00f0\u00cf\u0102\u00e7\u00f1\u00c2\u00b2\u00d2\u00fc\u0111\u010a\u00de\u00e9\u00fa\u00ee\u010d\u00ed\u00a6\u0104\u0108\u00e3\u00f4\u008e\u00fe\u00f6\u00e9\u00d9\u00ea\u00f6\u0111\u00ea\u00fd\u00fa\u00d5\u00be\u00f5\u00f5\u00fb\u0104\u00d3\u00ad\u00fe\u010b\u00e9\u00f2\u00fc\u00e8\u010d\u00ed\u00c3\u00ddy");
	/**
	 * TEXT_137's argument is the shortest in the class, holding only the leading x and trailing y.
	 * Its value comes from decode alone, so nothing here shows whether it is empty.
	 */
	public static final String TEXT_137 = StringCipher.decode("xy");
	public static final String TEXT_138 = StringCipher.decode("x\u8c88\u645d\u51d3\u00f1\u00c2\u53eey");
	public static final String TEXT_139 = StringCipher.decode("x\u8c65\u6470\u51e3\u00d6\u00e3\u00e5\u00b7\u53eey");
	public static final String TEXT_140 = StringCipher.decode("x\u0103\u00f0\u00cf\u0111\u00ed\u00fby");
	public static final String TEXT_141 = StringCipher.decode("x\u00f3\u00dd\u010b\u00e3\u00f8\u00fb\u010by");

	// Named constants read by the app wall (ui, util) and its downloads (download3). Column names
	// and types join into download3/DatabaseHelper's CREATE statement.
	public static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
	/**
	 * Used with ACTION_INSTALL_SHORTCUT above. On launchers that honor that broadcast, a boolean
	 * extra under this key set to false asks the launcher not to add a second shortcut with the
	 * same name. The action string is matched exactly, so its package-style prefix cannot be
	 * shortened.
	 */
	public static final String EXTRA_DUPLICATE = "duplicate";
	/**
	 * Used as a database file name. Renaming it makes the app open a different file, so rows
	 * stored under the old name would no longer be found.
	 */
	public static final String DB_NAME = "swing_download.db";
	/**
	 * Table name joined into the create and drop statements. Changing it leaves any table under
	 * the old name in place inside the same file.
	 */
	public static final String TABLE_NAME = "download_log";
	/**
	 * With IF NOT EXISTS, the statement does nothing when the table is already present. Adding or
	 * renaming a column constant below therefore does not alter a table created earlier; the old
	 * table has to be dropped or altered first. Neither this nor DROP_TABLE ends in a space, so
	 * the code that joins these pieces must insert separators itself.
	 */
	public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS";
	/**
	 * IF EXISTS keeps the statement from failing when the table is absent, so it can run on a
	 * fresh database. Dropping removes every stored row along with the table.
	 */
	public static final String DROP_TABLE = "DROP TABLE IF EXISTS";
	/**
	 * Only the opening parenthesis is declared in this class; the text that follows must supply
	 * the column list and the closing parenthesis.
	 */
	public static final String OPEN_PAREN = "(";
	/**
	 * The trailing comma is part of this value. ID_KEY + " " + INTEGER_TYPE gives "id INTEGER,",
	 * which already ends with the column separator. TEXT_TYPE carries no comma, so it fits the
	 * last column, or else a comma has to be added after it.
	 */
	public static final String INTEGER_TYPE = "INTEGER,";
	public static final String TEXT_TYPE = "TEXT";
	/**
	 * These key strings are compared as exact, case-sensitive text wherever they name columns or
	 * map entries. A change made after a database already exists leaves the stored column under
	 * its old name, because the create statement skips an existing table.
	 */
	public static final String ID_KEY = "id";
	public static final String ID_SUFFIX = "block";
	public static final String TITLE_KEY = "title";
	public static final String POSITION_KEY = "position";
	public static final String NAME_KEY = "name";
	public static final String PATH_KEY = "path";
	public static final String FILE_KEY = "file";
	public static final String MODE_KEY = "mode";
	public static final String PACKAGE_KEY = "package";
	/**
	 * The key for the progress value, kept beside the other keys so every reader and writer uses
	 * one spelling.
	 */
	public static final String PROGRESS_KEY = "progress";
	/**
	 * "rw" is the RandomAccessFile mode that opens a file for both reading and writing and creates
	 * it if it does not exist. Any other string makes that constructor throw
	 * IllegalArgumentException.
	 */
	public static final String FILE_MODE_RW = "rw";
	/**
	 * HttpURLConnection.setRequestMethod accepts only exact uppercase method names; a lowercase
	 * value would throw ProtocolException.
	 */
	public static final String METHOD_GET = "GET";
	/**
	 * The standard Range request header has the form "bytes=start-end", with the end optional.
	 * BYTES has no "=", so the caller adds it and the offsets. For example, resuming after 1024
	 * stored bytes gives "bytes=1024-".
	 */
	public static final String RANGE = "Range";
	public static final String BYTES = "bytes";
	/**
	 * The HTTP header name is spelled Referer in the standard. Changing it to the dictionary
	 * spelling would send a header that servers do not treat as the referring page.
	 */
	public static final String REFERER = "Referer";
	public static final String HEADER_KEY_ONE = "Accept";
	public static final String HEADER_VALUE_ONE = "*/*";
	/**
	 * Asks the server for English content. The server may ignore it and answer in another
	 * language.
	 */
	public static final String HEADER_KEY_TWO = "Accept-Language";
	public static final String HEADER_VALUE_TWO = "en";
	public static final String HEADER_KEY_THREE = "Charset";
	public static final String HEADER_VALUE_THREE = "UTF-8";
	/**
	 * A minimal user-agent string. Servers that check this header see only this product token,
	 * with no platform details.
	 */
	public static final String HEADER_KEY_FOUR = "User-Agent";
	public static final String HEADER_VALUE_FOUR = "Mozilla/5.0";
	/**
	 * Requests that the connection be kept open for reuse. The value is advisory, and either side
	 * may still close the connection.
	 */
	public static final String HEADER_KEY_FIVE = "Connection";
	public static final String HEADER_VALUE_FIVE = "Keep-Alive";
	/**
	 * PROXY_HOST and PROXY_HOST_ALT are bare host strings with no port, so any port used with them
	 * comes from elsewhere.
	 */
	public static final String PROXY_HOST = "10.0.0.172";
	public static final String PROXY_HOST_ALT = "10.0.0.200";
	/**
	 * Comparing a carrier or network name against this value with equals is case-sensitive, so
	 * only the exact uppercase spelling matches.
	 */
	public static final String PROXY_CARRIER = "WIFI";
	/**
	 * The standard MIME type for Android package files. The system matches intents by this exact
	 * type, so a changed value would leave no installer activity to handle them.
	 */
	public static final String MIME_APK = "application/vnd.android.package-archive";
	/**
	 * These user-visible English texts are plain literals rather than Android resources, so they
	 * are shown the same way under every device locale.
	 */
	public static final String MSG_NO_NETWORK = "No network connection";
	public static final String NOTIFICATION_TITLE = "Download complete";
	/**
	 * Holds the word shown as it stands; it is not read from resources either.
	 */
	public static final String EMPTY_TEXT = "Games";
	/**
	 * The host is the loopback interface, so requests built from this URL never leave the device.
	 * They succeed only if something on the device is listening on that port.
	 */
	public static final String PAGE_URL = "http://127.0.0.1:18080/";
	/**
	 * IMAGE_ROOT_DIR and ICON_SUBDIR each end with a slash, so plain concatenation works.
	 * IMAGE_ROOT_DIR + ICON_SUBDIR + ICON_FILE_NAME gives "swing/images/icon/icon.png". The path
	 * is relative, so its base directory is chosen by the caller.
	 */
	public static final String IMAGE_ROOT_DIR = "swing/images/";
	public static final String ICON_SUBDIR = "icon/";
	/**
	 * ICON_FILE_NAME has no leading slash, so it can be appended straight after ICON_SUBDIR
	 * without doubling the separator.
	 */
	public static final String ICON_FILE_NAME = "icon.png";
}

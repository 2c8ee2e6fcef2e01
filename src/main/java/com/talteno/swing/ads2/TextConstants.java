/*
 * Holds a fixed set of public string constants, each built by passing a literal to
 * StringDecoder.decode while the class initializes, so the readable values exist only at run time.
 * The first access to any field makes the JVM run every initializer once, top to bottom, and all
 * callers then share the results. Each value comes from a method call rather than a literal, so
 * none is a compile-time constant. Other classes therefore read the field at run time instead of
 * inlining it, and none of these fields can serve as a switch case label or an annotation value.
 */
package com.talteno.swing.ads2;

import com.talteno.swing.ads2.codec.StringDecoder;

/**
 * The class is final, so it cannot be extended. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry no state because every member is static.
 * Callers use the fields through the class name.
 */
public final class TextConstants {

   /**
    * Every literal passed to decode in this class starts with the character x and ends with y,
    * with the encoded characters between them. Each entry follows that shape, so a new entry
    * should keep it too. Nothing here checks what decode returns, so a field holds exactly that
    * result, null included.
    */
   public static final String textConst1 = StringDecoder.decode("x\u0106\u0102\u010d\u010b\u00aa\u00a5\u00be\u00fa\u00bb\u00f3\u00f1\u00ec\u00f1\u00fc\u00f6\u010b\u00c9\u00f3\u00ec\u00bf\u00ea\u00d9\u0102\u0103\u00eb\u00b2\u00e2\u00e0\u00e8\u00f5\u00b2\u00f7\u0101\u0102\u0102\u010a\u00dey");
   /**
    * Initializers run in declaration order. If decode throws for any entry, class initialization
    * fails with ExceptionInInitializerError, no later initializer runs, and every later access to
    * the class raises NoClassDefFoundError. One bad literal anywhere in the list therefore makes
    * every constant unusable, not just its own.
    */
   public static final String textConst2 = StringDecoder.decode("x\u00d8\u00ea\u0103\u00fa\u00c7\u00b4\u00b7\u00df\u00f0\u0107\u00f0\u0101\u00c9\u00fe\u00e7\u00fe\u00ee\u00d7\u0104\u0112\u00ab\u00e6\u00e2\u00ad\u00e8\u00f5\u00f1\u00ff\u010c\u00bd\u010b\u00fe\u00d1\u00da\u00bd\u00eb\u00f0\u00f9\u00f1\u00ed\u00fay");
   /**
    * Each field is public, static and final: after initialization the reference cannot be
    * reassigned, and a String cannot be changed, so any code in the program can read these values
    * but none can alter them.
    */
   public static final String textConst3 = StringDecoder.decode("x\u00c1\u00e8\u00eb\u00fe\u00f6\u010a\u0109\u00fc\u00ed\u00f1\u00ed\u00b6\u0105\u010a\u00f0y");
   /**
    * This class depends on StringDecoder during its own initialization. If StringDecoder read a
    * field of this class while it was itself initializing, it would see null, because this class's
    * initialization would still be in progress. Keeping that dependency one-way avoids such
    * ordering traps.
    */
   public static final String textConst4 = StringDecoder.decode("x\u00c3\u00f7\u00e4\u00fa\u00e3\u00ef\u0109\u00f4\u0100\u0100\u00fe\u00e2y");
   /**
    * textConst12, textConst32, textConst52 and textConst193 each wrap three encoded characters.
    * They differ in their first or last character, so each entry is decoded independently of the
    * others.
    */
   public static final String textConst5 = StringDecoder.decode("x\u00f7\u00ed\u00e1\u00fb\u0107\u00f4\u00f8\u0109\u00f4\u00d1\u0104\u00ea\u00e9\u00fay");
   public static final String textConst6 = StringDecoder.decode("x\u00b7\u00f6\u00f9\u00f4\u00f8\u010e\u0103\u00df\u00f7\u00ee\u00d4\u0105\u010c\u00e2\u00e9\u00e7y");
   public static final String textConst7 = StringDecoder.decode("x\u00b7\u00f6\u00f9\u00f9\u00f8\u010c\u0105\u00e3\u0103\u00fd\u00d4\u0105\u010c\u00e2\u00e9\u00e7y");
   public static final String textConst8 = StringDecoder.decode("x\u00c6\u00ef\u00e7\u00f0\u00f1\u010b\u00fc\u00f8\u010e\u0104\u00dd\u0103\u00fdy");
   public static final String textConst9 = StringDecoder.decode("x\u00c0\u00fd\u00fa\u0104\u00ed\u00f7\u00f0\u00e1\u00fa\u00f9\u00e3\u00ef\u00d5\u00e5\u00e6\u0101\u00f6\u00fb\u0104y");
   public static final String textConst10 = StringDecoder.decode("x\u00ee\u00fc\u00fc\u00f6\u00ea\u00fb\u00fb\u00eb\u00c2\u00d4\u00fa\u00ady");
   public static final String textConst11 = StringDecoder.decode("x\u00a4\u00d6\u0108\u00e1\u00f5\u00e3\u00e7\u00eb\u00c0\u00e8\u00f7\u0112\u00ef\u00c8\u00fe\u00df\u00da\u00f4\u00b9\u00da\u00ce\u00cc\u00ac\u00d0\u00db\u00dby");
   /**
    * textConst19 and textConst20 have identical literals except for their second character. They
    * stay separate fields, and changing one has no effect on the other.
    */
   public static final String textConst12 = StringDecoder.decode("x\u00f1\u00ff\u0102y");
   public static final String textConst13 = StringDecoder.decode("x\u00ae\u00b8\u00c3\u00b7\u00ca\u00d3\u00c4\u00d0\u00d3\u00a9\u00d7\u00f1\u00ed\u00f1\u00ea\u00ee\u00ae\u00bd\u00cc\u00ba\u00c7\u00d0\u00c6\u00b5\u00c8\u00c2\u00d6\u00f7\u00fd\u00e1\u00e8\u00day");
   public static final String textConst14 = StringDecoder.decode("x\u0100\u00ee\u00f1\u00f1\u00e2\u00eb\u010d\u00ec\u0105\u0111\u00f5\u00f0y");
   public static final String textConst15 = StringDecoder.decode("x\u00f8\u0102\u0110\u00da\u00eb\u00fdy");
   public static final String textConst16 = StringDecoder.decode("x\u00f9\u00f4\u00f1\u00f4\u00ff\u00ec\u00f8\u0109\u00e8\u00f7\u010ey");
   public static final String textConst17 = StringDecoder.decode("x\u00e8\u00ed\u00e5\u00ea\u00b7y");
   public static final String textConst18 = StringDecoder.decode("x\u00be\u00ee\u00ee\u00f9\u00e9\u00ad\u00f0\u00fb\u00fb\u00f4\u00cay");
   public static final String textConst19 = StringDecoder.decode("x\u00c9\u00e0\u00e4\u00f6\u00b8\u00f1\u00e6\u00fcy");
   public static final String textConst20 = StringDecoder.decode("x\u00c9\u00da\u00e6\u00f6\u00b8\u00f1\u00e6\u00fcy");
   public static final String textConst21 = StringDecoder.decode("x\u00cf\u00bc\u00fd\u00fc\u00e4y");
   public static final String textConst22 = StringDecoder.decode("x\u00d0\u00bc\u00fd\u00fc\u00e4y");
   public static final String textConst23 = StringDecoder.decode("x\u00d1\u00bc\u00fd\u00fc\u00e4y");
   public static final String textConst24 = StringDecoder.decode("x\u00d2\u00bc\u00fd\u00fc\u00e4y");
   public static final String textConst25 = StringDecoder.decode("x\u00d3\u00bc\u00fd\u00fc\u00e4y");
   public static final String textConst26 = StringDecoder.decode("x\u00d4\u00bc\u00fd\u00fc\u00e4y");
   public static final String textConst27 = StringDecoder.decode("x\u00d5\u00bc\u00fd\u00fc\u00e4y");
   public static final String textConst28 = StringDecoder.decode("x\u00bf\u00ca\u00c9\u00d4\u00d7\u0103y");
   /**
    * Identical decoded values are not prevented anywhere in this class, since each field is built
    * separately. Code that treats two fields as distinct keys should not assume their values
    * differ.
    */
   public static final String textConst29 = StringDecoder.decode("x\u0100\u00b9\u00c8y");
   public static final String textConst30 = StringDecoder.decode("x\u0100\u00cb\u00f7\u00fdy");
   public static final String textConst31 = StringDecoder.decode("x\u00d9\u00f7\u00eb\u00fb\u00f3\u00ed\u00ea\u00b9\u0103\u00eby");
   public static final String textConst32 = StringDecoder.decode("x\u00e3\u00ff\u0102y");
   public static final String textConst33 = StringDecoder.decode("x\u00f9\u0108\u010ay");
   public static final String textConst34 = StringDecoder.decode("x\u00fc\u0107\u00fa\u00fey");
   public static final String textConst35 = StringDecoder.decode("x\u0109\u0107\u0108\u00fey");
   public static final String textConst36 = StringDecoder.decode("x\u00ea\u00fe\u00fe\u00ee\u00f1\u00e7\u00f1\u00f5\u0114\u00ecy");
   /**
    * textConst44 and textConst45 share their first two encoded characters and their length, then
    * diverge. Each is decoded on its own.
    */
   public static final String textConst37 = StringDecoder.decode("x\u0111\u0102\u00fa\u010f\u00d5y");
   public static final String textConst38 = StringDecoder.decode("x\u00f8\u00f2\u00f9\u00ff\u00ed\u00fe\u0105\u00e6\u00fc\u0109\u00f6\u00edy");
   public static final String textConst39 = StringDecoder.decode("x\u00d6\u00df\u00fb\u00ef\u00ec\u00f3\u00e9\u00eb\u00f1y");
   public static final String textConst40 = StringDecoder.decode("x\u00f1\u00f4\u00ff\u00ec\u00f8\u0109\u00e8\u00f7\u00fa\u00fd\u00ed\u00f4\u00eey");
   /**
    * textConst48 and textConst49 share a long leading run and differ only in a few characters near
    * the end. An edit that touches the shared part has to be made in both literals if the two are
    * meant to stay alike.
    */
   public static final String textConst41 = StringDecoder.decode("x\u00fb\u00f2\u00ef\u0100y");
   public static final String textConst42 = StringDecoder.decode("x\u00e2\u00db\u0100\u00ff\u00f2\u00f8\u00fc\u00c7\u00f0y");
   public static final String textConst43 = StringDecoder.decode("x\u00f7\u010c\u00e7\u00df\u00d9\u00fay");
   public static final String textConst44 = StringDecoder.decode("x\u010e\u00d8\u00d7\u0101\u00ef\u00f1\u00ee\u00ecy");
   public static final String textConst45 = StringDecoder.decode("x\u010e\u00d8\u00e5\u0101\u00fe\u00f0\u00fa\u00fcy");
   public static final String textConst46 = StringDecoder.decode("x\u0101\u00ef\u00fe\u00fa\u00ed\u00f1\u0100\u00e7\u00f6\u00f7\u0100y");
   public static final String textConst47 = StringDecoder.decode("x\u00da\u00ff\u00b1\u00e2\u00f0\u00fc\u00fay");
   /**
    * textConst55 is one of the shortest literals, with two characters between the wrappers. It
    * still goes through decode like the rest, so short entries pay the same per-call cost during
    * initialization.
    */
   public static final String textConst48 = StringDecoder.decode("x\u00e6\u010f\u00f1\u00f0\u0104\u00f2\u00e3\u00fc\u00db\u00e9\u00e8\u00e6\u00f2\u00d4\u00f6\u00f7\u0109\u00ff\u00f5\u00fey");
   public static final String textConst49 = StringDecoder.decode("x\u00e6\u010f\u00f1\u00f0\u0104\u00f2\u00e3\u00fc\u00db\u00e9\u00e8\u00e6\u00f2\u00da\u00f6\u00f6\u010c\u0107\u00f1\u00fey");
   public static final String textConst50 = StringDecoder.decode("x\u00fd\u00ef\u0105\u00f9\u00da\u00e3\u00fd\u010f\u00ec\u0106\u010fy");
   public static final String textConst51 = StringDecoder.decode("x\u00fc\u00d4\u00e9\u00e2\u00fe\u00ee\u00f9\u00edy");
   public static final String textConst52 = StringDecoder.decode("x\u00e6\u00ff\u0105y");
   public static final String textConst53 = StringDecoder.decode("x\u00fc\u00e0\u00e6\u00ee\u00ee\u00ee\u00f9\u00edy");
   public static final String textConst54 = StringDecoder.decode("x\u00d7\u00d7\u00fc\u00ef\u00ec\u00e9\u00e9\u00f2\u00f1y");
   public static final String textConst55 = StringDecoder.decode("x\u00d2\u00c8y");
   public static final String textConst56 = StringDecoder.decode("x\u0102\u0102\u0112\u010b\u00d5y");
   /**
    * Nothing in this class interns the decoded strings. Compare these values with equals, not ==,
    * because the shown code guarantees no identity between them and any other String.
    */
   public static final String textConst57 = StringDecoder.decode("x\u00e9\u00f7\u00f9\u0104\u00f8\u00f8\u00f0\u00f5\u010e\u00ecy");
   public static final String textConst58 = StringDecoder.decode("x\u00e2\u00f8\u00fd\u0101\u00e4\u00fb\u00f2\u0105\u0106\u00ecy");
   public static final String textConst59 = StringDecoder.decode("x\u00fc\u00e0\u00e6\u00ee\u00fe\u0106\u00f5\u00edy");
   public static final String textConst60 = StringDecoder.decode("x\u0102\u00fa\u00fd\u00e0\u00df\u00f2y");
   public static final String textConst61 = StringDecoder.decode("x\u00ee\u00f1\u00f4\u00dd\u00ed\u010a\u00f7\u00f2\u00fe\u00ff\u00f3\u00fe\u00fdy");
   public static final String textConst62 = StringDecoder.decode("x\u00e6\u00f4\u00ea\u00eb\u0101\u00e8\u0100\u0100\u00ef\u00e1\u00ff\u00fe\u00e3\u0109y");
   public static final String textConst63 = StringDecoder.decode("x\u00f1\u00f4\u0109\u00fe\u00f2\u0107\u00ff\u00e1\u00fb\u00e8\u00e9\u0104\u0101\u00e4\u00ef\u00d9y");
   public static final String textConst64 = StringDecoder.decode("x\u00ed\u00fc\u00f2\u00b6\u00df\u00fa\u00fe\u00f9\u0102\u0104\u00f4\u00ac\u00fc\u00ea\u00ea\u0103\u00fd\u00e5\u00e8\u00e6\u00ac\u00e8\u00f4\u00f8\u00ff\u010d\u00fc\u00c7\u00e4\u00be\u00c9\u00e3\u00cb\u00d9\u00d1\u00e7\u00d1\u00d4\u00e9\u00d9\u00e7\u00de\u00e5\u00d2y");
   public static final String textConst65 = StringDecoder.decode("x\u00f7\u010c\u00f2\u010b\u010a\u00d9\u00da\u00bd\u00f8\u00f2\u00f9\u00b6\u00e1\u00fb\u0108\u00f5\u00c1\u00de\u00df\u00cc\u00de\u00ce\u00b8\u00e9\u00e3\u00d3\u00cc\u00c8\u00d7\u00e6\u00d4\u00cc\u00d7\u00ec\u00d5\u00dey");
   public static final String textConst66 = StringDecoder.decode("x\u00fd\u00ec\u00f0\u00a2\u00df\u00f5\u00f5\u00f6\u0105\u0107\u00f2\u00c7\u010b\u00d1\u00d9\u00fa\u00eb\u00f4\u00ea\u00f1\u00ec\u00ff\u010e\u00e8\u00ff\u0107\u00f5\u00f0y");
   public static final String textConst67 = StringDecoder.decode("x\u00cc\u00a9\u00a6\u00bf\u00ba\u00bd\u00b5\u00b8y");
   public static final String textConst68 = StringDecoder.decode("x\u00fa\u00e8y");
   public static final String textConst69 = StringDecoder.decode("x\u00f8\u010d\u00f2\u0112y");
   public static final String textConst70 = StringDecoder.decode("x\u00fc\u0108\u010f\u00d9\u00dc\u0108y");
   public static final String textConst71 = StringDecoder.decode("x\u00fa\u00fa\u0114\u00df\u00eb\u0103y");
   public static final String textConst72 = StringDecoder.decode("x\u010a\u0107\u00fb\u00fey");
   public static final String textConst73 = StringDecoder.decode("x\u00fa\u00ff\u0102\u00fey");
   public static final String textConst74 = StringDecoder.decode("x\u010e\u0109\u00db\u00e4\u00fe\u0101\u00fby");
   public static final String textConst75 = StringDecoder.decode("x\u010d\u0107\u00f4\u0102y");
   public static final String textConst76 = StringDecoder.decode("x\u010a\u0117\u00fe\u00fey");
   public static final String textConst77 = StringDecoder.decode("x\u0109\u00fc\u00d3\u00e1\u00f0\u00f1\u00f2y");
   public static final String textConst78 = StringDecoder.decode("x\u00d4\u00eb\u00ff\u00f6\u00f6\u00e8\u00e9\u00f2\u00f1y");
   /**
    * textConst86 and textConst87 start with the same character and have the same length, then
    * differ in every remaining position.
    */
   public static final String textConst79 = StringDecoder.decode("x\u0106\u0100\u00e3\u00e9\u00f0\u00f1\u00f2y");
   public static final String textConst80 = StringDecoder.decode("x\u00ff\u0101\u00fd\u0107y");
   public static final String textConst81 = StringDecoder.decode("x\u0101\u00d9\u00e2\u00f4\u00da\u00ee\u00f9\u00f0y");
   public static final String textConst82 = StringDecoder.decode("x\u0101\u00d9\u00e2\u00f4\u00f8\u00ee\u00f2\u00edy");
   public static final String textConst83 = StringDecoder.decode("x\u00f8\u00f7\u0105y");
   /**
    * textConst91 and textConst93 share their first seven encoded characters and differ only in the
    * last three. They sit on alternating lines with textConst90 and textConst92, which are also
    * nearly identical to each other.
    */
   public static final String textConst84 = StringDecoder.decode("x\u00ea\u00f4\u0102\u0101\u00b4\u00f8\u00ea\u00ed\u0103\u00f5y");
   public static final String textConst85 = StringDecoder.decode("x\u00d5\u00ed\u00ee\u0103\u00f3\u00f8\u00bb\u00e3\u00ed\u00fc\u00fe\u00e9\u00fe\u0109\u00eby");
   public static final String textConst86 = StringDecoder.decode("x\u00c4\u00ff\u00fe\u0104y");
   public static final String textConst87 = StringDecoder.decode("x\u00c4\u0112\u00fb\u0109y");
   public static final String textConst88 = StringDecoder.decode("x\u0103\u00fby");
   public static final String textConst89 = StringDecoder.decode("x\u00d3\u00de\u00fc\u00f9\u00f1\u00a5\u00bf\u00b5\u00c3y");
   public static final String textConst90 = StringDecoder.decode("x\u0101\u00fb\u0110\u00fc\u00e0y");
   public static final String textConst91 = StringDecoder.decode("x\u00a7\u00bf\u00b8\u00bd\u00b3\u00b8\u00ac\u00bd\u00d1\u00b9y");
   public static final String textConst92 = StringDecoder.decode("x\u0101\u0102\u0110\u00fc\u00e0y");
   public static final String textConst93 = StringDecoder.decode("x\u00a7\u00bf\u00b8\u00bd\u00b3\u00b8\u00ac\u00be\u00ca\u00b7y");
   public static final String textConst94 = StringDecoder.decode("x\u00d1\u00f5\u0110\u00fc\u00e0y");
   public static final String textConst95 = StringDecoder.decode("x\u0103\u0107\u0104\u00e7\u00d7\u00ffy");
   public static final String textConst96 = StringDecoder.decode("x\u00d9\u0103\u0101\u00ee\u00f5\u00c2\u00e1\u00f0\u0107\u00e8y");
   public static final String textConst97 = StringDecoder.decode("x\u0107\u00df\u00d9\u00f0\u00fe\u00f6\u00f4\u00f6y");
   public static final String textConst98 = StringDecoder.decode("x\u00dc\u00e5\u00fd\u00f1\u00f6\u00f9\u00fd\u00e2\u00f1y");
   public static final String textConst99 = StringDecoder.decode("x\u0107\u00d1\u00ea\u00f8\u00fe\u0102\u00e9\u00edy");
   public static final String textConst100 = StringDecoder.decode("x\u00fa\u00ff\u00d4\u00e8\u00f4\u00fd\u0100y");
   public static final String textConst101 = StringDecoder.decode("x\u00b2\u00c4\u00ccy");
   public static final String textConst102 = StringDecoder.decode("x\u010a\u0110\u0103\u00fey");
   public static final String textConst103 = StringDecoder.decode("x\u00bf\u00d6y");
   public static final String textConst104 = StringDecoder.decode("x\u0113\u0102\u00ff\u00c8\u00a8y");
   public static final String textConst105 = StringDecoder.decode("x\u00e0\u00fa\u00c9y");
   public static final String textConst106 = StringDecoder.decode("x\u00b3\u00c1\u00f7\u00d4\u00a0\u00b8y");
   public static final String textConst107 = StringDecoder.decode("x\u010e\u00e4\u00d7\u0103\u00ef\u00ae\u00c2\u00c7y");
   public static final String textConst108 = StringDecoder.decode("x\u0108\u010d\u00fc\u009e\u00cd\u00a9\u00b4\u00b5\u00fb\u00eb\u00e7\u0094\u00e4\u00f0\u00fd\u00e9\u00b6\u00db\u00ae\u00d8y");
   public static final String textConst109 = StringDecoder.decode("x\u00f3\u00ef\u00f9\u00ea\u00fc\u00e3\u00ac\u0100\u00f9\u0102\u0108y");
   public static final String textConst110 = StringDecoder.decode("x\u00ed\u00ff\u00ea\u00e9\u00f2\u00f1\u00ba\u00fb\u00f4\u00fd\u00fc\u00e3y");
   public static final String textConst111 = StringDecoder.decode("x\u00d7\u00ed\u00df\u00ce\u00b0\u00dd\u00b6\u00d7\u00e6\u00c2\u00a3\u00bd\u00c4\u00a7\u00d6\u00dc\u00df\u00f1\u00e2\u00ecy");
   public static final String textConst112 = StringDecoder.decode("x\u00e2\u00e9\u00c4\u00bb\u00d6\u00cf\u00dfy");
   public static final String textConst113 = StringDecoder.decode("x\u00df\u00dc\u00d6\u00d2\u00c9\u00d0\u00e5\u00ba\u00d2\u00d8\u00f4y");
   /**
    * This is the longest literal in the class. Its decode call runs during class initialization
    * like the others, so its length adds to the one-time cost paid when any constant here is first
    * touched, not when this field in particular is read.
    */
   public static final String textConst114 = StringDecoder.decode("x\u00ea\u00e3\u00e6\u00edy");
   public static final String textConst115 = StringDecoder.decode("x\u010d\u0100\u00e3\u00ea\u00d0\u00f3\u00f1y");
   public static final String textConst116 = StringDecoder.decode("x\u0100\u0107\u010d\u0100\u00e3y");
   public static final String textConst117 = StringDecoder.decode("x\u00f0\u00ef\u0107\u0102\u00d5y");
   public static final String textConst118 = StringDecoder.decode("x\u00ce\u00e8\u00eb\u00e3\u00fc\u010e\u00b4\u00e5\u00fc\u00fe\u00e5\u00f5\u00fcy");
   public static final String textConst119 = StringDecoder.decode("x\u00d0\u00f4\u00f6\u00f2\u00f1\u0108\u00fb\u00c0\u00ed\u00f1\u00ec\u00f7\u00eey");
   public static final String textConst120 = StringDecoder.decode("x\u00cf\u00fc\u00fe\u00d5\u00e6\u0103y");
   public static final String textConst121 = StringDecoder.decode("x\u00f8\u00f7\u00ee\u00ec\u00ed\u00ad\u00f3\u0103\u00ed\u00bf\u00bb\u00f9\u00eb\u00f1\u00f0\u00da\u00c4\u0104\u00ed\u00e8\u00db\u00aa\u00a7\u00fa\u00f1\u00f7\u0105\u00f3\u00c8\u010b\u00da\u00e6\u00f4\u00f1\u00b9\u00a5\u00f1\u00eb\u00ed\u0101\u00ec\u00c2\u010b\u00fa\u00ee\u00f5\u00f0\u00a1\u00b5\u00fb\u00ed\u00f3\u00e0\u00e7\u00ea\u00f2\u00f8\u00ff\u010d\u00fc\u00c8\u0113\u009d\u00e9\u00f7\u00f9\u00f0\u00f0\u00ff\u00df\u0102\u00ff\u00b4\u00f9\u0107\u00f1\u00f1\u00f8\u00b5\u0095\u00f6\u010a\u00ed\u00ef\u00dd\u00e1\u00e8\u0105\u00ed\u0105\u010c\u00bd\u0111\u00fc\u00dd\u00e2\u00ba\u0102\u00fa\u00f1\u00b4\u009e\u00ed\u010a\u00f7\u00ff\u0104\u00f3\u00df\u0104\u00f2\u00e4\u0103\u00c9\u00f3\u00f1\u00d8\u00ac\u00f4\u0104\u00b1\u010e\u010e\u0101\u00fd\u010a\u00d3\u00eb\u00fc\u00ef\u00fb\u00f9\u00b4\u009e\u00ed\u010a\u00f7\u00ff\u0104\u00f3\u00df\u0104\u00f2\u00e4\u0103\u00c9\u00f5\u00b0\u00e1\u00f1\u00b4\u0109\u00e6\u00f7\u010e\u00ba\u00b9\u00fc\u00e0\u00e6\u00fb\u00f3\u00f0\u00e6\u00fc\u00e7\u00fb\u0108\u00b6\u010b\u00c8\u00fd\u00f1\u00bd\u00ea\u00e5\u0105\u0106\u00e6\u00e6\u00d5\u00f2\u00f0\u0100\u00f2\u00c2\u00be\u00ef\u0109\u010b\u00dc\u00df\u00f2\u00eb\u0101\u00ee\u00f7\u00ec\u00bb\u0110\u00f5\u00f7\u00c9\u00fd\u00f1\u00bd\u00ee\u00ed\u00f8\u00ff\u00e9\u00af\u0094\u00df\u00f7\u0101\u00f0\u00ff\u0101\u00ef\u010d\u0104\u00df\u00e4\u00be\u0100\u00fb\u00e9\u00b6\u00eb\u00ff\u00c7\u00f7\u0102\u0112\u00f5\u00f0\u0100\u00f8\u00de\u0103\u010e\u00a9\u00a3\u00d5\u00ee\u00f7\u00fd\u00ed\u00f9\u00ff\u0102\u0102\u010a\u00de\u00a5\u00fc\u00fd\u0104\u00f4\u00fa\u00e2\u00b8\u00ba\u00b1\u00c2\u00c5y");
   public static final String textConst122 = StringDecoder.decode("x\u00c9\u00e1\u00ef\u00ff\u00f7\u0107\u00c8\u00dc\u00df\u00fe\u00f0\u00ea\u00f6\u0101\u00e2y");
   public static final String textConst123 = StringDecoder.decode("x\u0118\u00f6\u00c6\u00de\u00bey");
   public static final String textConst124 = StringDecoder.decode("x\u00dc\u0103\u00d1\u00e8\u0102\u00ef\u0101y");
   public static final String textConst125 = StringDecoder.decode("x\u00cb\u0102\u00ef\u00ff\u00b2\u00c9\u00e5\u00f1\u0108\u00fby");
   public static final String textConst126 = StringDecoder.decode("x\u00bd\u00e5\u0109\u00f3\u00f9\u00f1\u00e9\u00ad\u00c0\u00c8\u00b7\u00b3\u00c3\u00f3\u00ed\u00fd\u00f9\u00d6\u0109\u0103\u00df\u00ef\u00d9\u00b9\u00a7\u00de\u00d7\u00df\u00e3\u00ae\u00d1\u00c9\u00a0\u00b1\u00af\u00e1\u00f6\u00f3\u00ec\u00ed\u0103\u010d\u00a7\u00e1\u00ef\u00b0\u00b3\u00be\u00bb\u00b0\u00b5\u00ee\u00ef\u00ec\u00d8\u00e3\u00f5\u0105\u00b3\u00ca\u00cc\u00be\u00d4\u00bb\u009e\u00c4\u00d4\u00de\u00ad\u00c8\u00d4\u00d0\u00ac\u00cb\u00b5\u00c4\u00c9\u00c4\u00b1\u00c2\u00bb\u00b0\u00b5\u00c8\u00cb\u00c8\u00c8\u009e\u00ca\u00dd\u00d6\u00b6\u00d0\u00bc\u00c9\u00c9\u00a5\u00a6\u00c6\u00bc\u00c4\u00c0\u00a8\u00ac\u00da\u00df\u00db\u00b3\u00de\u00dc\u00d0\u00b0\u00bc\u00a3\u00c5\u00c8\u00ad\u00b7\u00a9\u00ae\u00bd\u00bf\u00b7\u00c6\u00d9\u00ae\u00c7\u00e9\u00b5\u00ca\u00af\u00cd\u00d9\u00d7\u00a8\u00b1\u00ba\u00ca\u00b5\u00c7\u00d0\u00c0\u00b4\u00be\u00bb\u00a6\u00ca\u00cc\u00b8\u00a3\u00a2\u00cc\u00cc\u00e5\u00a4\u00d9\u00ea\u00e0\u00b9\u00ce\u009e\u00ab\u00bd\u00bd\u00bd\u00bc\u00ba\u00b7\u00b5y");
   public static final String textConst127 = StringDecoder.decode("x\u00b9\u00fe\u00f8\u00fb\u00ea\u00eb\u00f2\u00f5\u0109\u00f5y");
   public static final String textConst128 = StringDecoder.decode("x\u00c1\u00f4\u00ef\u00fd\u00b2\u00c9\u00ea\u00f5\u0110\u00ecy");
   public static final String textConst129 = StringDecoder.decode("x\u00f1\u00f4\u0109\u00fe\u0101\u010a\u0104\u00e7\u00f6\u00f2\u00d8\u00f6\u010e\u00e6\u00f2\u00e2y");
   public static final String textConst130 = StringDecoder.decode("x\u00e8y");
   public static final String textConst131 = StringDecoder.decode("x\u00e9y");
   public static final String textConst132 = StringDecoder.decode("x\u00eay");
   public static final String textConst133 = StringDecoder.decode("x\u00eby");
   public static final String textConst134 = StringDecoder.decode("x\u00ecy");
   public static final String textConst135 = StringDecoder.decode("x\u00edy");
   public static final String textConst136 = StringDecoder.decode("x\u00eey");
   public static final String textConst137 = StringDecoder.decode("x\u00efy");
   public static final String textConst138 = StringDecoder.decode("x\u00f0y");
   public static final String textConst139 = StringDecoder.decode("x\u00f1y");
   public static final String textConst140 = StringDecoder.decode("x\u00f2y");
   public static final String textConst141 = StringDecoder.decode("x\u00f3y");
   public static final String textConst142 = StringDecoder.decode("x\u00f4y");
   public static final String textConst143 = StringDecoder.decode("x\u00f5y");
   public static final String textConst144 = StringDecoder.decode("x\u00f6y");
   public static final String textConst145 = StringDecoder.decode("x\u00f7y");
   public static final String textConst146 = StringDecoder.decode("x\u00f8y");
   /**
    * The single-character run ends with textConst153, and from here the literals return to several
    * characters each.
    */
   public static final String textConst147 = StringDecoder.decode("x\u00f9y");
   public static final String textConst148 = StringDecoder.decode("x\u00fay");
   public static final String textConst149 = StringDecoder.decode("x\u00fby");
   public static final String textConst150 = StringDecoder.decode("x\u00fcy");
   public static final String textConst151 = StringDecoder.decode("x\u00fdy");
   public static final String textConst152 = StringDecoder.decode("x\u00fey");
   public static final String textConst153 = StringDecoder.decode("x\u00ffy");
   public static final String textConst154 = StringDecoder.decode("x\u00f9\u0108\u0107y");
   public static final String textConst155 = StringDecoder.decode("x\u00ec\u00f8\u00fd\u00f6\u00e7\u00f1\u00ea\u00f5\u010e\u0100y");
   public static final String textConst156 = StringDecoder.decode("x\u00f3\u00ef\u0100\u00e8\u00fa\u00e7\u00fc\u010e\u00f0\u0102\u0109y");
   public static final String textConst157 = StringDecoder.decode("x\u00fe\u0107\u00fc\u010dy");
   public static final String textConst158 = StringDecoder.decode("x\u0108\u00d9\u00e3\u00f4\u00fe\u0106\u00f5\u00edy");
   public static final String textConst159 = StringDecoder.decode("x\u00fa\u010b\u00e0\u00e2\u00f8\u00ed\u00ee\u00f9\u00f1\u00ed\u00fa\u00c9\u00fd\u0101\u00ff\u00be\u00df\u00fe\u00ed\u00e7\u0104\u0103\u00e1\u00b1\u00e4\u00df\u00ea\u00fc\u00e5\u00fd\u0103\u00bb\u00fa\u010d\u00d3\u00de\u00f8\u0100\u00f2y");
   public static final String textConst160 = StringDecoder.decode("x\u0112\u00f7\u010d\u0107\u00d5y");
   public static final String textConst161 = StringDecoder.decode("x\u00fd\u00ec\u00f1\u00e8\u00e3\u00f5\u0105\u00be\u00c5\u00cd\u00f2\u0108\u0112\u00de\u00e2\u00fe\u00eb\u00f1\u00f8\u00b7\u00e2\u00fb\u0111\u00f5\u00ff\u010a\u00f1\u00e2y");
   public static final String textConst162 = StringDecoder.decode("x\u00c0\u00c7\u00cb\u009e\u00ad\u00bey");
   /**
    * This literal mixes low-range characters at its start with high-range ones after them. The
    * same mix appears in textConst173, so a single entry is not limited to one range.
    */
   public static final String textConst163 = StringDecoder.decode("x\u0103\u00e4\u00ea\u00ff\u00c4\u00bc\u00b4\u00f1\u00eb\u00f3\u00c8\u00f5\u00fc\u0109\u00f5\u00e0\u00ff\u0101\u00a3\u00f8\u0108\u00ac\u00e7\u00d5\u00f2\u00b6\u0101\u00b3\u00c8\u00cc\u00bf\u00c7\u00ce\u009f\u00a7\u00c0\u00b8\u00f1\u00e6\u00fcy");
   public static final String textConst164 = StringDecoder.decode("x\u6118\u7a83\u50a8\u5479\u90a7\u904c\u68d4\u97e0\u4e96y");
   public static final String textConst165 = StringDecoder.decode("x\u6073\u63f5\u6645\u5fa9\u9062\u51f8\u8c80\u8fff\u4f74\u7714\u4e94\u8ff2\u990a\u97fc\uff7ey");
   public static final String textConst166 = StringDecoder.decode("x\u6078\u63fc\u6641\u5f8d\u9067\u51ff\u8ff6\u4f89\u52b2\u88f8\u98f3\u97f2\uff8ay");
   /**
    * This entry ends with three low-range characters after high-range ones, the reverse order of
    * textConst170.
    */
   public static final String textConst167 = StringDecoder.decode("x\u8c90\u90a4\u6359\u51e7\u4f3a\u6643\u5f9cy");
   /**
    * textConst175 through textConst179 each wrap exactly two high-range characters and are decoded
    * independently.
    */
   public static final String textConst168 = StringDecoder.decode("x\u61b5\u8cc0\u6136\u5c92y");
   public static final String textConst169 = StringDecoder.decode("x\u771a\u65cd\u638f\uff9ay");
   public static final String textConst170 = StringDecoder.decode("x\u00f2\u00f6\uff91\u6299\u5298\u51d9\u8dd3\u4e92\u9010\u5c24\u8955\u4f04y");
   public static final String textConst171 = StringDecoder.decode("x\uffa6\u61a6\u8a5c\u4ea8\u95a9\uff8a\u7309\u6198\u641d\u83e5\u7f73\u4fdd\uff84\u4e7f\u8ffb\u57b7\u57d1\uff9ey");
   public static final String textConst172 = StringDecoder.decode("x\u52a4\u4f39\u7f72\u67a6\u543by");
   public static final String textConst173 = StringDecoder.decode("x\u00d1\u00d4\u53ea\u5bcd\u513d\u7b14\u9671\u4e90\u8e27\uff8a\u8c7e\u52b1\u96e8\u4e96\u4f39\u6615\u4f8f\u4ee6\u547e\u5203\u925c\u8c5f\uff8ey");
   public static final String textConst174 = StringDecoder.decode("x\u6bfc\u57c3\u4e7b\u8ff3\u00bd\u00b8\u00bby");
   public static final String textConst175 = StringDecoder.decode("x\u549e\u7a74y");
   public static final String textConst176 = StringDecoder.decode("x\u72d9\u67b0y");
   /**
    * textConst184 and textConst185 share their first seven characters and differ only in their
    * last two. An edit to the shared part has to be repeated in the other entry if the two are to
    * stay alike.
    */
   public static final String textConst177 = StringDecoder.decode("x\u7d0c\u580fy");
   public static final String textConst178 = StringDecoder.decode("x\u59b8\u5c93y");
   /**
    * textConst186 ends with the same two characters as textConst181, and textConst187 ends with
    * the same two as textConst183. Each is still a separate decode call with its own result.
    */
   public static final String textConst179 = StringDecoder.decode("x\u7c11\u4f4fy");
   public static final String textConst180 = StringDecoder.decode("x\u4e90\u9005\u4f04\u6bf0\u5f2e\u75af\u7717\u75c3\u62c7\u9056\u4e9b\u9006\u4efb\uffafy");
   /**
    * The literals return to the lower range here. Adjacent entries in the list are not grouped by
    * range, so the position of a field says nothing about its content.
    */
   public static final String textConst181 = StringDecoder.decode("x\u51e3\u8dd7\u4e99\u9016y");
   public static final String textConst182 = StringDecoder.decode("x\u62e4\u5f84y");
   /**
    * textConst190 contains, in its middle, the same seven-character run that opens textConst201.
    * The two literals are otherwise different and each is decoded on its own.
    */
   public static final String textConst183 = StringDecoder.decode("x\u4ea1\u901b\u5c1a\u62a9y");
   public static final String textConst184 = StringDecoder.decode("x\u7fc1\u7f52\u5f91\u5ec2\uff99\u4e90\u9005\u7f46\u6beey");
   /**
    * This is a long literal built from low-range characters. Its position in the list matters only
    * for the order in which initializers run.
    */
   public static final String textConst185 = StringDecoder.decode("x\u7fc1\u7f52\u5f91\u5ec2\uff99\u4e90\u9005\u6700\u50e8y");
   public static final String textConst186 = StringDecoder.decode("x\u6bf9\u57c6\u4e99\u9016y");
   public static final String textConst187 = StringDecoder.decode("x\u5c1f\u8963\u5c1a\u62a9y");
   public static final String textConst188 = StringDecoder.decode("x\u00fe\u00f8\u00e9\u00b5\u0107\u00e2\u00e8\u00e8\u009e\u00fb\u00f9\u00e9\u00b6\u0111\u00fe\u00fa\u00fe\u00d5\u0096\u0103\u00f3\u00fa\u00ea\u00a9y");
   /**
    * textConst196 through textConst200 use high-range characters again. textConst198 and
    * textConst200 end with characters close in value but not equal, so they decode as separate
    * inputs.
    */
   public static final String textConst189 = StringDecoder.decode("x\u00eb\u00f2\u00e8\u009e\u00f0\u00ff\u00a4\u010a\u0106\u00f3\u00b9\u010d\u00d5\u00e7\u0104\u00ef\u0100\u00f9\u00a8\u00f2\u00f5\u0107\u00ec\u00b3\u00fc\u0102\u00e3\u00f1\u00aay");
   public static final String textConst190 = StringDecoder.decode("x\u00fb\u00f4\u00f7\u00ec\u00ac\u010c\u00ec\u0104\u0110\u00f5\u00f1\u0104\u00aay");
   public static final String textConst191 = StringDecoder.decode("x\u00f9\u00f8\u00fc\u00f4\u00f7\u00b0\u00fd\u00e4\u00b5\u010c\u00e2\u00f4\u00e9\u00e3\u00fa\u0105\u00b2\u00c4\u00ccy");
   public static final String textConst192 = StringDecoder.decode("x\u00c5\u0106\u010e\u00ae\u0101\u00fc\u00e3\u0096\u00fd\u00f9\u0101\u00a5\u00fa\u00e3\u00ff\u0109\u00fc\u0105\u00fe\u00f5\u009e\u0100\u00f2\u00d8\u0109\u010f\u00ef\u00e8\u0094\u00f3\u00f5\u00f5\u00e9\u0108\u00be\u00ef\u010c\u010e\u00d5\u00ea\u0102\u00aa\u00f1\u00ee\u00fa\u00e3\u00ef\u010e\u00f6\u0105\u00c7\u00b0\u00e1\u00f1\u00f7\u00d8\u00fa\u0106\u009d\u00f5\u00d9\u00ef\u00fc\u00f6\u00f7\u010a\u00bfy");
   public static final String textConst193 = StringDecoder.decode("x\u00ee\u00ff\u0102y");
   public static final String textConst194 = StringDecoder.decode("x\u00fc\u0103\u00d1\u00e4\u00fd\u00ef\u00f9y");
   /**
    * This is the last initializer to run. A field added below it is initialized after every entry
    * above, and any exception from its decode call still fails initialization for the whole class.
    */
   public static final String textConst195 = StringDecoder.decode("x\u00f5\u00f6\u0104\u00ee\u00e7\u0103\u00fb\u00e9\u00a3\u00c7\u00f2\u00f6\u0103\u00e5\u00fd\u0103\u00ae\u00ec\u010f\u00d1\u00ea\u00f4y");
   public static final String textConst196 = StringDecoder.decode("x\u679a\u5326\u56f0\u4e8b\u65bb\u639b\u6634\u714c\uffa7\u925d\u662e\u4e9b\u9006y");
   public static final String textConst197 = StringDecoder.decode("x\u7fe0\u7f66\u9061\u5763\u6635\u7137\u65fc\u6408\u4e94\u6bf6\u7909y");
   public static final String textConst198 = StringDecoder.decode("x\u6439\u83d4y");
   public static final String textConst199 = StringDecoder.decode("x\u5f2a\u75c6\u8ffd\u4f8fy");
   public static final String textConst200 = StringDecoder.decode("x\u7f6f\u6146\u6436\u83e9y");
   public static final String textConst201 = StringDecoder.decode("x\u010c\u00ec\u0104\u0110\u00f5\u00f1\u0104\u00a9\u00e9\u00fa\u010d\u00f1\u00a3\u00e1\u00ed\u00eb\u00f6\u00a5y");
   public static final String textConst202 = StringDecoder.decode("x\u0103\u00f5\u0109\u00fc\u00fc\u00e7\u00f4\u00a9\u00e3\u00fe\u0108\u00e2\u00a3\u00e4\u00df\u00fb\u00f4\u00ecy");
}

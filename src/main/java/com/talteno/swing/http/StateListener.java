/*
 * A callback that receives the request and its new state whenever setState changes it.
 */
package com.talteno.swing.http;

public interface StateListener
{
	void onStateChanged(Request request, int state);
}

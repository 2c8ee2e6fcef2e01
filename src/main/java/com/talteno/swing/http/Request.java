/*
 * Base class for a request's lifecycle, tracked as one int state. The negative constants mark
 * internal phases, and any other value is an HTTP status set by a subclass. Subclasses implement
 * execute and cancel and report through the protected setters, which notify an optional listener.
 * The class also checks connectivity and picks a proxy from the active network's extra info.
 */
package com.talteno.swing.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talteno.swing.strings.StringConstants;

import java.io.InputStream;
import java.util.Map;

public abstract class Request
{
	private int state;
	private StateListener listener;
	private InputStream content;
	protected Context context;
	private RequestParams request;
	private Map responseHeaders;
	private Exception lastError;
	private float timeout;
	private ProxyHost proxy;

	//states
	public static final int STATE_INITIALIZED = -1;
	public static final int STATE_ABORTED = -3;
	public static final int STATE_NO_NETWORK = -4;
	public static final int STATE_READING = -2;
	
	public Request(Context context, RequestParams request)
	{
		this.context = context;
		this.request = request;
		this.state = STATE_INITIALIZED;
		this.timeout = 30f;
	}
	
	public ConnectivityManager getConnectivityManager(Context context) 
	{
		return (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	
	/**
	 * The listener fires only on a real change, so setting the same state twice gives one
	 * callback, on whatever thread calls this.
	 */
	protected void setState(int state)
	{
		if (state != this.state)
		{
			this.state = state;
			if (listener != null)
				listener.onStateChanged(this, state);
		}
	}
	public void setListener(StateListener listener)
	{
		this.listener = listener;
	}
	protected void setContent(InputStream content)
	{
		this.content = content;
	}
	protected void setError(Exception exception)
	{
		lastError = exception;
	}
	protected void setResponseHeaders(Map responseHeaders)
	{
		this.responseHeaders = responseHeaders;
	}
	public abstract boolean execute();
	public abstract void cancel();
	
	/**
	 * Returning false for READING and for every status state is what stops QueueWorker from
	 * running a finished request again.
	 */
	public boolean canStart()
	{
		switch (state)
		{
		case STATE_INITIALIZED:
		case STATE_ABORTED:
		case STATE_NO_NETWORK:
			return true;
		}
		return false;
	}
	
	public RequestParams getRequest()
	{
		return request;
	}
	
	/**
	 * cancel runs first to shut the client and clear results; the state is then written directly,
	 * so the listener is not told of INITIALIZED.
	 */
	public void reset()
	{
		cancel();
		state = STATE_INITIALIZED;
	}
	
	public InputStream getContent()
	{
		return content;
	}
	public Map getResponseHeaders()
	{
		return responseHeaders;
	}
	
	public int getState()
	{
		return state;
	}
	
	public Exception getError()
	{
		return lastError;
	}
	
	public float getTimeout()
	{
		return timeout;
	}
	
	/**
	 * With no proxy field set, a proxy is derived from the network extra info on every call. Four
	 * names map to PROXY_HOST, and the WAP name, compared case-insensitively, maps to
	 * WAP_PROXY_HOST, both on port 80. Any exception falls through and returns the field.
	 */
	public ProxyHost getProxy()
	{
		if (proxy == null)
		{
			try
			{
				ConnectivityManager connectivity = getConnectivityManager(context);
				NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
				if (networkInfo != null)
				{
					String name = networkInfo.getExtraInfo();
					if (StringConstants.NET_NAME_1.equals(name) || StringConstants.NET_NAME_2.equals(name) || StringConstants.NET_NAME_3.equals(name) || StringConstants.NET_NAME_4.equals(name))
						return new ProxyHost(StringConstants.PROXY_HOST, 80);
					else if (StringConstants.NET_NAME_WAP.equalsIgnoreCase(name))
						return new ProxyHost(StringConstants.WAP_PROXY_HOST, 80);
				}
			}
			catch (Exception e)
			{
				
			}
		}
		return proxy;
	}
	
	public boolean isNetworkAvailable()
	{
		boolean available;
		try
		{
			available = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
		}
		catch (Exception e)
		{
			// When connectivity cannot be queried, the network is treated as available so the
			// request is tried instead of being marked no-network.
			available = true;
		}
		return available;
	}
}

/*
 * Runs one HTTP exchange through Apache HttpClient and records the outcome in the state held by
 * Request. execute first checks canStart and the network, then builds a fresh client with the
 * timeout and an optional proxy. It sends a GET or a POST, adds each custom value as a header,
 * stores the response headers and entity stream, and turns the outcome into a state. cancel only
 * acts while canStart is false, which means while reading or after a status was set.
 */
package com.talteno.swing.http;

import android.content.Context;

import com.talteno.swing.strings.StringConstants;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;

public class HttpRequest extends Request
{
	/**
	 * A new client is created on each execute call and kept here so that cancel can shut down its
	 * connection manager.
	 */
	private HttpClient client;
	
	public HttpRequest(Context context, RequestParams request)
	{
		super(context, request);
	}

	public void attachEntity(HttpPost method, HttpEntity entity)
	{
		method.setEntity(entity);
	}
	
	@Override
	public boolean execute()
	{
		// A request that is reading, or that has ended with an HTTP status such as 404, returns
		// false here without any state change until it is reset.
		if (!canStart())
			return false;
			
		if (!isNetworkAvailable())
		{
			setState(STATE_NO_NETWORK);
			return false;
		}
		// Clears the previous exception so that a retried aborted request does not report an old
		// error.
		setError(null);
		setState(STATE_READING);
		int status;
		client = new DefaultHttpClient();

		float timeout = getTimeout();
		if (timeout > 0)
		{
			// The timeout in seconds becomes milliseconds for both the socket read and the
			// connect: the default 30f gives 30000, and the cast truncates, so 0.0005 gives 0.
			client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, (int)(timeout * 1000));
			client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, (int)(timeout * 1000));
		}
		
		ProxyHost proxyServer = getProxy();
		if (proxyServer != null)
		{
			HttpHost proxy = new HttpHost(proxyServer.getHost(), proxyServer.getPort(), StringConstants.PROXY_SCHEME);
			client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
		}
		HttpUriRequest method;
		RequestParams request = getRequest();
		// method 0 sends a GET with the query in the URL, anything else a POST with the query as body
		if (request.getMethod() == 0)
			method = new HttpGet(request.toString());
		else
		{
			HttpPost post = new HttpPost(request.getUrl());
			try
			{
				String query = request.buildQuery();
				attachEntity(post, new StringEntity(query));
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
			method = post;
		}
		// getValues creates an empty map on first use, so this loop never sees null; each value
		// goes out through toString as a header.
		Map custom = request.getValues();
		for (Iterator iter = custom.entrySet().iterator(); iter.hasNext();)
		{
			Map.Entry e = (Map.Entry)iter.next();
			method.addHeader(e.getKey().toString(), e.getValue().toString());
		}
		try
		{
			HttpResponse response = client.execute(method);
			status = response.getStatusLine().getStatusCode();
			
			Map responseHeaders = new HashMap();
			for (Header header : response.getAllHeaders())
				responseHeaders.put(header.getName(), header.getValue());
			setResponseHeaders(responseHeaders);
			// The live entity stream is handed to the caller unread and not closed; it is null
			// when the response has no entity.
			setContent(response.getEntity() == null ? null : response.getEntity().getContent());
			// Every 2xx status is stored as 200, so a 204 reaches the listener as 200.
			if ((status + "").startsWith("2"))
			{
				setState(HttpStatus.SC_OK);
				return true;
			}
			// Any other status ends the request with that status as its state.
			setState(status);
		}
		catch (OutOfMemoryError e)
		{
			// An OutOfMemoryError is not an Exception, so the error is cleared rather than stored.
			client.getConnectionManager().shutdown();
			setError(null);
			setState(STATE_ABORTED);
		}
		catch (Exception e)
		{
			// an aborted request can start again, so cancel() will not shut this client down
			client.getConnectionManager().shutdown();
			setError(e);
			setState(STATE_ABORTED);
		}
		return false;
	}
	@Override
	public void cancel()
	{
		// Initialized, aborted and no-network requests are left untouched; only reading or
		// finished ones drop their client and results.
		if (!canStart())
		{
			if (client != null)
				client.getConnectionManager().shutdown();
			setResponseHeaders(null);
			setContent(null);
			setError(null);
			setState(STATE_ABORTED);
		}
	}
}

/*
 * Describes one call: a URL, query parameters, a method code and a separate map of values.
 * buildQuery form-encodes the parameters in insertion order, and toString appends them to the URL
 * for a GET. The values map is created lazily under the object's lock, and HttpRequest sends its
 * entries as headers rather than as query fields.
 */
package com.talteno.swing.http;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

import com.talteno.swing.strings.StringConstants;
import com.talteno.swing.strings.StringUtils;

public class RequestParams
{
	private String url;
	/**
	 * The LinkedHashMap keeps insertion order, so the query lists its pairs in the order they were
	 * added.
	 */
	private Map params;
	private boolean encodeResult;
	private int method;
	private Map values;

	public RequestParams(String url)
	{
		this.url = url;
		method = 0;
		params = new LinkedHashMap();
	}
	
	public synchronized Map getValues()
	{
		if (values == null)
		{
			values = new LinkedHashMap();
			return values;
		}
		return values;
	}
	
	/**
	 * This writes into the values map that HttpRequest sends as headers, not into the query
	 * parameters.
	 */
	public synchronized void put(String key, Object paramValue)
	{
		if (values == null)
		{
			values = new LinkedHashMap();
			values.put(key, paramValue);
			return;
		}
		values.put(key, paramValue);
	}
	
	public int getMethod()
	{
		return method;
	}

	public String getUrl()
	{
		return url;
	}
	
	public String buildQuery()
	{
		if (params.isEmpty())
			return "";

		String query;
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		for (Iterator iter = params.keySet().iterator(); iter.hasNext();)
		{
			String name = (String) iter.next();
			Object value = params.get(name);
			// Null values are skipped, so {a=1, b=null} yields just the pair for a.
			if (value != null)				
				pairs.add(new BasicNameValuePair(name, value.toString()));
		}
		query = URLEncodedUtils.format(pairs, StringConstants.QUERY_ENCODING);
		// The extra encoding is applied to the whole formatted string, including its separators.
		if (encodeResult)
			query = StringUtils.encode(query);
		return query;			
	}
	
	public String toString()
	{
		String queryString = buildQuery();
		// An empty query returns the bare URL with no trailing '?'.
		return (queryString.equals("")) ? url : (url + '?' + queryString);
	}	
}

package com.talteno.swing.http;

/**
 * Proxy address that Request.getProxy picks from the active network.
 */
public class ProxyHost
{
	private String host;
	private int port;

	public ProxyHost(String host, int port)
	{
		this.host = host;
		this.port = port;
	}

	public String getHost()
	{
		return host;
	}

	public int getPort()
	{
		return port;
	}
}

/*
 * Spreads submitted requests over a list of RequestQueue objects, each with its own worker thread
 * started on demand. submit picks the shortest queue after aborted entries are pruned, and workers
 * call back into runRequest to execute each request.
 */
package com.talteno.swing.http;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RequestDispatcher
{
	private boolean direct = false;  // when true, requests run on the caller's thread instead of a queue
	private List queues = new ArrayList();
	public RequestDispatcher()
	{
		ensureQueues(1);
	}
	private RequestQueue selectQueue()
	{
		RequestQueue result = null;
		for (Iterator iter = queues.iterator(); iter.hasNext();)
		{
			RequestQueue tempQueue = (RequestQueue)iter.next();
			tempQueue.removeFailed();
			// Ties keep the earlier queue: with sizes 2, 1 and 1 the second queue wins.
			result = result == null || tempQueue.size() < result.size() ? tempQueue : result;
		}
		return result;
	}
	final boolean runRequest(Request request)
	{
		return request.execute();
	}
	/**
	 * The count only grows; asking for fewer queues than exist does nothing.
	 */
	public void ensureQueues(int numOfThreads)
	{
		if (queues.size() >= numOfThreads)
			return;
		int numOfNewQueues = numOfThreads - queues.size();
		for (int i = 0; i < numOfNewQueues; i++)
		{
			RequestQueue queue = new RequestQueue(this);
			queues.add(queue);
		}
	}
	public void submit(Request request)
	{
		// Going through setState notifies the listener, and it lets a finished request be
		// submitted again.
		request.setState(Request.STATE_INITIALIZED);
		if (direct)
			runRequest(request);
		else
		{
			RequestQueue queue = selectQueue();
			if (queue != null)
				queue.enqueue(request);
		}
	}
}

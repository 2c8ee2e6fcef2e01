/*
 * A concurrent FIFO of requests, each queue owning at most one QueueWorker thread. A worker starts
 * when an add succeeds while none is running, and the worker clears the field once the queue
 * drains. A random tag names the queue in toString.
 */
package com.talteno.swing.http;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.talteno.swing.strings.StringConstants;

class RequestQueue extends ConcurrentLinkedQueue
{
	final RequestDispatcher dispatcher;
	Thread worker;
	/**
	 * The tag falls in the range from 0 to 131071.
	 */
	private int tag = (int)(Math.random() * (1 << 17));
	public RequestQueue(RequestDispatcher dispatcher)
	{
		this.dispatcher = dispatcher;
	}
	/**
	 * Aborted requests are dropped here, even at the head, where the worker would otherwise retry
	 * them.
	 */
	public void removeFailed()
	{		
		for (Iterator it = iterator(); it.hasNext();)
			if (((Request)it.next()).getState() == Request.STATE_ABORTED)
				it.remove();
	}
	public boolean enqueue(Request request)
	{
		boolean added = super.add(request);
		if (added && worker == null)
		{
			worker = new QueueWorker(this);
			worker.start();
		}
		return added;
	}
	/**
	 * Routes a plain add through enqueue so that every insertion can start the worker.
	 */
	public boolean add(Object request)
	{
		return enqueue((Request) request);
	}
	public String toString()
	{
		return StringConstants.QUEUE_NAME_PREFIX + tag;
	}
}

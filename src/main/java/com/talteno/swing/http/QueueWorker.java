package com.talteno.swing.http;

class QueueWorker extends Thread
{
	final RequestQueue queue;
	QueueWorker(RequestQueue queue)
	{
		this.queue = queue;		
	}
	public void run()
	{
		// Each head request gets up to three tries; after that, or on success, it is removed.
		int attempt = 0;
		while (true)
		{
			Request request = (Request)queue.peek();
			if (request == null)
				break;
			boolean ok = false;
			// Aborted and no-network heads run again; one that ended with an HTTP status is not run.
			if (request.canStart())
				ok = queue.dispatcher.runRequest(request);
			if (!ok && attempt <= 1)
			{
				attempt++;
				continue;
			}
			queue.poll();
			attempt = 0;
		}
		// A request added just before this line may wait until the next enqueue starts a worker.
		queue.worker = null;
	}	
}

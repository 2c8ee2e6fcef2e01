package com.talteno.swing.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.talteno.swing.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RequestDispatcherTest
{
	@Rule
	public StubServer server = new StubServer();
	private String base;
	private Context context;

	@Before
	public void setUp() throws Exception
	{
		context = RuntimeEnvironment.getApplication();
		base = StubServer.base();
		// 16 bytes, so the range 2-5 in the first test gives "2345" and the header "bytes 2-5/16".
		Files.write(new File(server.folder, "file.bin").toPath(), "0123456789abcdef".getBytes());
	}

	/** Submits the requests to one dispatcher's single queue and returns each one's states once the last has ended. */
	private List<List<Integer>> run(Request... requests) throws Exception
	{
		// One count is enough: the queue runs the requests in order, so the last one ending means
		// all have ended.
		final CountDownLatch done = new CountDownLatch(1);
		final Request last = requests[requests.length - 1];
		List<List<Integer>> all = new ArrayList<List<Integer>>();
		RequestDispatcher dispatcher = new RequestDispatcher();
		for (Request request : requests)
		{
			// States are added on the dispatcher's thread and read here after the wait, so the
			// list must be thread-safe.
			final List<Integer> states = new CopyOnWriteArrayList<Integer>();
			all.add(states);
			request.setListener(new StateListener()
			{
				public void onStateChanged(Request r, int state)
				{
					states.add(state);
					// A request may report reading several times when it is tried again, so only a
					// state other than reading ends the last one.
					if (r == last && state != Request.STATE_READING)
						done.countDown();
				}
			});
			dispatcher.submit(request);
		}
		// The bound turns a stuck queue into a failed test instead of a hung run.
		assertTrue(done.await(20, TimeUnit.SECONDS));
		return all;
	}

	@Test
	public void getAndPostReportReadingThenOk() throws Exception
	{
		RequestParams getParams = new RequestParams(base + "file.bin");
		getParams.put("Range", "bytes=2-5");
		HttpRequest get = new HttpRequest(context, getParams);
		// RequestParams has no public way to choose POST; only an override of getMethod reaches it.
		RequestParams postParams = new RequestParams(base + "state?via=post")
		{
			public int getMethod()
			{
				return 1;
			}
		};
		HttpRequest post = new HttpRequest(context, postParams);

		List<List<Integer>> states = run(get, post);
		assertEquals(Arrays.asList(-2, 200), states.get(0));
		assertEquals(Arrays.asList(-2, 200), states.get(1));
		// The put value went out as a Range header: the server answered with the part asked for.
		assertTrue(get.getResponseHeaders().containsValue("bytes 2-5/16"));  // Content-Range; the JDK server alters the name's case
		assertEquals("2345", new String(get.getContent().readAllBytes()));
		assertEquals(Arrays.asList("state via=post"), server.log());
	}

	@Test
	public void failingAddressIsTriedThreeTimesAndTheQueueGoesOn() throws Exception
	{
		// A port that was free a moment ago and is now closed, so every connection to it is
		// refused.
		ServerSocket socket = new ServerSocket(0);
		int closedPort = socket.getLocalPort();
		socket.close();
		HttpRequest failing = new HttpRequest(context, new RequestParams("http://127.0.0.1:" + closedPort + "/x"));
		HttpRequest missing = new HttpRequest(context, new RequestParams(base + "missing.bin"));
		HttpRequest next = new HttpRequest(context, new RequestParams(base + "file.bin"));

		List<List<Integer>> states = run(failing, missing, next);
		// Three tries, each reporting -2 then -3; the two requests behind it still run.
		assertEquals(Arrays.asList(-2, -3, -2, -3, -2, -3), states.get(0));
		assertNotNull(failing.getError());
		// A missing file ends with its status as the state, and is not tried again.
		assertEquals(Arrays.asList(-2, 404), states.get(1));
		assertEquals(Arrays.asList(-2, 200), states.get(2));
		assertEquals("0123456789abcdef", new String(next.getContent().readAllBytes()));
	}

	@Test
	public void noNetworkEndsWithoutReading() throws Exception
	{
		// With no network the request ends at once with -4 and never reaches the server, as the
		// empty log shows.
		StubServer.setNetwork(null);
		HttpRequest request = new HttpRequest(context, new RequestParams(base + "file.bin"));
		assertEquals(Arrays.asList(-4), run(request).get(0));
		assertTrue(server.log().isEmpty());
	}
}

package com.quavovo.alpr.jni;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DemonstrationRunTest {

	@Test(timeout = 30000)
	public void mainConnectsToTheGivenAddressAndQuitsWhenInterrupted() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Thread run = new Thread(() -> AlprSDK.main(new String[] { "127.0.0.1" }));
		// Output is redirected before the thread starts so no line is missed, and the loop polls
		// until the start banner appears.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			run.start();
			while (!out.toString("UTF-8").contains("Hello JNI Start")) {
				Thread.sleep(10);
			}
			assertEquals(0, AlprSDK.AlprSDK_GetHandleIDByIP("127.0.0.1"));
			run.interrupt();
			run.join();
		} finally {
			System.setOut(stdout);
			// Runs even when an assertion fails; it restores stdout and frees handle 0, the handle
			// the run is expected to get.
			AlprSDK.AlprSDK_UnInitHandle(0);
		}
		String text = out.toString("UTF-8");
		assertTrue(text, text.contains("AlprSDK_Startup Ret = 0"));
		assertTrue(text, text.contains("AlprSDK_ConnectDev = 0"));
		assertTrue(text, text.endsWith("Quit" + System.lineSeparator()));
	}
}

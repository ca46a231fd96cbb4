package com.quavovo.alpr.jni;

import static com.quavovo.alpr.jni.AlprSDK.*;
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CaptureTest extends ConnectedDevice {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Every listener appends to this one list, so it records the order of calls across listeners.
	 */
	private final List<String> heard = new ArrayList<String>();
	private byte[] first, second;

	public CaptureTest() {
		super("10.0.5.1");
	}

	/**
	 * Writes a black JPEG of the given size named after the plate and returns the file's bytes;
	 * the recognition callback is expected to report that name as the license.
	 */
	private byte[] frame(String plate, int width, int height) throws Exception {
		File file = new File(folder.getRoot(), plate + ".jpg");
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
		return Files.readAllBytes(file.toPath());
	}

	@Before
	public void frames() throws Exception {
		// The two sizes give different byte arrays, so the capture listener can tell the frames
		// apart; 64x48 is also the size GetVideoSize must report.
		first = frame("A11111", 64, 48);
		second = frame("B22222", 32, 16);
		System.setProperty("alprsdk.frames", folder.getRoot().getPath());
	}

	@After
	public void noFrames() {
		System.clearProperty("alprsdk.frames");
	}

	@Test
	public void eachCaptureReportsTheNextFrameToTheListeners() {
		// The image list is expected to count the two JPEGs in the folder.
		assertEquals(2, AlprSDK_GetImageList(handle));
		assertEquals(0, AlprSDK_CreateRecogAllInfoTask(handle, new RecogAllInfoCallback(info -> {
			PLATERESULT plate = info.PlateInfo.pPlate[0];
			assertTrue(info.toString().contains(plate.license));
			// Each entry holds the license, letter count 6, plate count 1, then the reported JPEG
			// length and the real array length, which must agree.
			heard.add(plate.license + " " + plate.letterCount + " " + info.PlateInfo.plateNum + " "
					+ info.JpgBytes.nBytesLen + " " + info.JpgBytes.jpgBytes.length);
		})));
		assertEquals(0, AlprSDK_CreateCaptureJpgCallback(handle, new DeviceCaptureCallback((buf, len) -> heard
				.add(len + (Arrays.equals(buf, first) ? " first" : Arrays.equals(buf, second) ? " second" : "")))));
		assertEquals(0, AlprSDK_CreateRecordCallback(handle,
				new RecordCallback((code, path) -> heard.add(code + " " + new File(path).getName()))));

		// For each capture the order expected is raw JPEG, then recognition, then the record
		// callback with code 0 and the frame's file name.
		assertEquals(0, AlprSDK_CaptureJpg(handle));
		assertEquals(0, AlprSDK_CaptureJpg(handle));
		assertEquals(Arrays.asList(
				first.length + " first", "A11111 6 1 " + first.length + " " + first.length, "0 A11111.jpg",
				second.length + " second", "B22222 6 1 " + second.length + " " + second.length, "0 B22222.jpg"),
				heard);
	}

	@Test
	public void videoSizeAndStreamComeFromTheFrames() {
		// new Integer gives each out value its own object, and the call is expected to write the
		// size into it.
		Integer width = new Integer(0), height = new Integer(0);
		assertEquals(0, AlprSDK_GetVideoSize(handle, width, height));
		assertEquals(64, width.intValue());
		assertEquals(48, height.intValue());

		// Between StartVideo and StopVideo the stream callback sees each frame once, with a buffer
		// as long as the reported length.
		assertEquals(0, AlprSDK_InitVideoIntHandle(handle, 7));
		assertEquals(0, AlprSDK_CreateEZStreamDataCB(handle, new StreamDataCallBack(
				(buf, len) -> heard.add(len + " " + (buf.length == len)))));
		assertEquals(0, AlprSDK_StartVideo(handle));
		assertEquals(0, AlprSDK_StopVideo(handle));
		assertEquals(Arrays.asList(first.length + " true", second.length + " true"), heard);
	}

	@Test
	public void captureWithoutFramesFailsAndCallsNothing() {
		AlprSDK_CreateCaptureJpgCallback(handle, new DeviceCaptureCallback((buf, len) -> heard.add("capture")));
		// Clearing the property after the listener is set leaves no frames at all.
		System.clearProperty("alprsdk.frames");
		assertEquals(-1, AlprSDK_CaptureJpg(handle));
		assertEquals(-1, AlprSDK_StartVideo(handle));
		assertEquals(-1, AlprSDK_GetVideoSize(handle, new Integer(0), new Integer(0)));
		// An image list with no frames is empty, so the count is 0 rather than an error.
		assertEquals(0, AlprSDK_GetImageList(handle));
		assertEquals(-1, AlprSDK_InitVideoHandle(handle, null));
		assertTrue(heard.isEmpty());
	}

	@Test
	public void clearedListenerHearsNothing() {
		AlprSDK_CreateRecogAllInfoTask(handle, new RecogAllInfoCallback(info -> heard.add("recog")));
		AlprSDK_CreateWiegandDataCallback(handle, new WiegandDataCallback() {
			public void CALLBACK() {
				heard.add("wiegand " + wiegandData.plate);
			}
		});
		// The first capture reaches both listeners, and the Wiegand data carries the first frame's
		// plate.
		assertEquals(0, AlprSDK_CaptureJpg(handle));
		assertEquals(0, AlprSDK_ClearRecogAllInfoTask(handle));
		assertEquals(0, AlprSDK_ClearWiegandDataCallback(handle));
		// With both listeners cleared, a second capture adds nothing.
		assertEquals(0, AlprSDK_CaptureJpg(handle));
		assertEquals(Arrays.asList("recog", "wiegand A11111"), heard);
	}
}

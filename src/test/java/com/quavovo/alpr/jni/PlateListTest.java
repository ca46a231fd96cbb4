/*
 * Checks plate list import, add, delete, export and clear by list type on a device at 10.0.4.1. It
 * also checks that extended lists with owner data stay apart from plain lists of the same type,
 * covers extra device data storage, and reads plate lines from a GBK text file. The shared dates
 * cover 2026, from FROM to TO.
 */
package com.quavovo.alpr.jni;

import static com.quavovo.alpr.jni.AlprSDK.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlateListTest extends ConnectedDevice {
	private static final XDate FROM = new XDate((short) 2026, (byte) 1, (byte) 1);
	private static final XDate TO = new XDate((short) 2026, (byte) 12, (byte) 31);

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	public PlateListTest() {
		super("10.0.4.1");
	}

	/**
	 * Reads the plate strings of the first count entries, which may be plain or extended entries.
	 */
	private static String[] plates(Object[] entries, int count) {
		String[] plates = new String[count];
		for (int i = 0; i < count; i++) {
			plates[i] = entries[i] instanceof PLATE_INFO ? ((PLATE_INFO) entries[i]).plate
					: ((PLATE_INFO_EXT) entries[i]).plate;
		}
		return plates;
	}

	@Test
	public void listFileImportedAddedDeletedExportedAndCleared() throws Exception {
		File file = folder.newFile("whitelist.txt");
		// The file is written in GBK, and readPlateListFromFile is expected to decode the Chinese
		// plate, one plate a line.
		Files.write(file.toPath(), "京A12345\nB67890\nC24680\n".getBytes("GBK"));
		ArrayList<String> lines = readPlateListFromFile(file.getPath());
		PLATE_INFO[] list = new PLATE_INFO[lines.size()];
		for (int i = 0; i < list.length; i++) {
			list[i] = new PLATE_INFO(lines.get(i), FROM, TO);
		}
		assertEquals(0, AlprSDK_ImportPlateList(handle, 0, list, list.length));
		PLATE_INFO added = new PLATE_INFO("D13579", FROM, TO);
		assertEquals(0, AlprSDK_AddPlateList(handle, 0, new PLATE_INFO[] { added }, 1));
		// Delete matches plate and dates: B67890, with a start date equal to FROM, is removed,
		// while C24680 with a different end date stays.
		PLATE_INFO deleted = new PLATE_INFO("B67890", new XDate((short) 2026, (byte) 1, (byte) 1),
				TO);
		PLATE_INFO otherPeriod = new PLATE_INFO("C24680", FROM, FROM);
		assertEquals(0, AlprSDK_DelPlateList(handle, 0, new PLATE_INFO[] { deleted, otherPeriod }, 2));

		PLATE_INFO[] out = new PLATE_INFO[10];
		Integer length = new Integer(0);
		// Export fills the array from index 0 with the remaining plates in the order they were
		// added, writes the count, and leaves later slots null.
		assertEquals(0, AlprSDK_ExportPlateList(handle, 0, out, length));
		assertEquals(3, length.intValue());
		assertArrayEquals(new String[] { "京A12345", "C24680", "D13579" }, plates(out, 3));
		assertEquals(TO, out[2].toDate);
		assertNull(out[3]);

		assertEquals(0, AlprSDK_ClearPlateList(handle, 0));
		// A fresh -1 makes sure the 0 can only come from the export.
		length = new Integer(-1);
		assertEquals(0, AlprSDK_ExportPlateList(handle, 0, new PLATE_INFO[10], length));
		assertEquals(0, length.intValue());
	}

	@Test
	public void listsWithTimePeriodsAreKeptApart() {
		PLATE_INFO_EXT[] list = {
				new PLATE_INFO_EXT("E11111", FROM, TO, "Li", "", (short) 1),
				new PLATE_INFO_EXT("F22222", FROM, TO, "Wang", "", (short) 2) };
		// Deleting with count 1 removes only the first entry, E11111.
		assertEquals(0, AlprSDK_AddPlateListExt(handle, 1, list, 2));
		assertEquals(0, AlprSDK_DelPlateListExt(handle, 1, list, 1));

		PLATE_INFO_EXT[] out = new PLATE_INFO_EXT[1];
		Integer length = new Integer(0);
		assertEquals(0, AlprSDK_ExportPlateListExt(handle, 1, out, length));
		assertEquals(1, length.intValue());
		assertEquals(list[1].toString(), out[0].toString());
		// The plain list of the same type stays empty, so extended entries are stored separately.
		assertEquals(0, AlprSDK_ExportPlateList(handle, 1, new PLATE_INFO[2], length));
		assertEquals(0, length.intValue());

		assertEquals(0, AlprSDK_ClearPlateListExt(handle, 1));
		assertEquals(0, AlprSDK_ExportPlateListExt(handle, 1, out, length));
		assertEquals(0, length.intValue());
	}

	@Test
	public void extraDataSetCountedReadAndCleared() {
		// The count call with arguments 0 and 1 reports 6, the length of gate A.
		assertEquals(0, AlprSDK_SetDeviceData(handle, 1, "gate A", 500));
		Integer count = new Integer(0);
		assertEquals(0, AlprSDK_GetDeviceDataCount(handle, 0, 1, count));
		assertEquals(6, count.intValue());
		// The buffer starts with old, so the result shows that the read replaces its content
		// rather than appending.
		StringBuffer text = new StringBuffer("old");
		Integer length = new Integer(0);
		assertEquals(0, AlprSDK_GetDeviceData(handle, 1, text, 500, length));
		assertEquals("gate A", text.toString());
		assertEquals(6, length.intValue());

		assertEquals(0, AlprSDK_ClearDeviceData(handle, 1));
		assertEquals(0, AlprSDK_GetDeviceDataCount(handle, 0, 1, count));
		assertEquals(0, count.intValue());
	}

	@Test
	public void listTypeFiveFailsAndMissingFileGivesNoPlates() {
		PLATE_INFO[] list = { new PLATE_INFO("A1", FROM, TO) };
		// List type 5 fails for import and export, and a count of 2 with a one-entry array fails.
		assertEquals(-1, AlprSDK_ImportPlateList(handle, 5, list, 1));
		assertEquals(-1, AlprSDK_ExportPlateList(handle, 5, list, new Integer(0)));
		assertEquals(-1, AlprSDK_ImportPlateList(handle, 0, list, 2));
		// A missing file yields an empty list rather than an error.
		assertTrue(readPlateListFromFile(new File(folder.getRoot(), "none.txt").getPath()).isEmpty());
	}

	@Test
	public void extraDataTooShortOrReadIntoTooLittleFails() {
		// A size of 499 is rejected while 500 works, and reading into a size of 5 fails.
		assertEquals(-1, AlprSDK_SetDeviceData(handle, 2, "gate B", 499));
		assertEquals(0, AlprSDK_SetDeviceData(handle, 2, "gate B", 500));
		assertEquals(-1, AlprSDK_GetDeviceData(handle, 2, new StringBuffer(), 5, new Integer(0)));
	}
}

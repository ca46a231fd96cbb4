/*
 * Checks that a charge log container serializes each record's simpleToString output on its own
 * line, joined by newlines, and that in/out records compare by field values.
 */
package com.quavovo.alpr.jni;

import static org.junit.Assert.*;

import org.junit.Test;

public class ChargeLogContainerTest {

	@Test
	public void simpleSerializationPutsOneRecordALine() {
		ChargeLogContainer logs = new ChargeLogContainer();
		// An empty container serializes to no bytes.
		assertEquals("", new String(logs.simpleSerialization()));
		for (int id = 1; id <= 2; id++) {
			ChargeLog log = new ChargeLog();
			log.id = id;
			log.inSrcAddr = "gate " + id;
			logs.add(log);
		}
		// Limit -1 keeps trailing empty strings, so a trailing newline would show up as a third
		// line.
		String[] lines = new String(logs.simpleSerialization()).split("\n", -1);
		assertEquals(2, lines.length);
		assertEquals(logs.get(0).simpleToString(), lines[0]);
		assertTrue(lines[1].startsWith("id:2,") && lines[1].endsWith("inSrcAddr:gate 2"));
	}

	@Test
	public void inOutRecordsCompareWithFieldsUnset() {
		RecordInOutLog log = new RecordInOutLog();
		assertEquals(new RecordInOutLog(), log);
		log.carNumber = "京A12345";
		assertNotEquals(new RecordInOutLog(), log);
	}
}

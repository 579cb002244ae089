/*
 * Checks that TitleBoundXlet reports its start and destroy, with the title number from PSR 4, to
 * the menu xlet's IXC "Messenger". With no messenger bound, it only logs a message.
 */
package com.uni.radius;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.tv.xlet.XletContext;

import org.bluray.system.RegisterAccess;
import org.dvb.application.AppID;
import org.dvb.application.AppsDatabase;
import org.dvb.io.ixc.IxcRegistry;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TitleBoundXletTest
{
	private static XletContext context(final String appId)
	{
		// The context answers "dvb.org.id" with the organisation id and every other key with the
		// given app id.
		return new XletContext() {
			public Object getXletProperty(String key) {
				return "dvb.org.id".equals(key) ? "7fff5553" : appId;
			}
		};
	}

	@Test
	public void tellsTheMenuXletThatATitleStartedAndEnded() throws Exception
	{
		final List messages = new ArrayList();
		XletContext menu = context("4001");
		// The menu app is registered and started so that the xlet can find it through
		// AppsDatabase.
		AppsDatabase.getAppsDatabase().register(new AppID(0x7fff5553, 0x4001), null, menu).start();
		// 7 is the title number each message is expected to carry.
		RegisterAccess.getInstance().setPSR(4, 7);
		TitleBoundXlet xlet = new TitleBoundXlet();
		xlet.initXlet(context("4002"));

		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// System.out is captured to check the log, and restored in finally.
		System.setOut(new PrintStream(log, true));
		try {
			xlet.destroyXlet(true);
		} finally {
			System.setOut(out);
		}
		assertTrue(log.toString().indexOf("No such messenger in IXC") >= 0);

		IxcRegistry.bind(menu, "Messenger", new IXletMessenger() {
			public void deliverMessage(int id, int para) {
				messages.add(id + ":" + para);
			}
		});
		try {
			xlet.startXlet();
			xlet.destroyXlet(true);
		} finally {
			IxcRegistry.unbind(menu, "Messenger");
		}
		// Only START:7 and DESTROY:7 appear, so the first destroy, made with no messenger bound,
		// delivered nothing.
		assertEquals("[" + MessageType.START + ":7, " + MessageType.DESTROY + ":7]", messages.toString());
	}
}

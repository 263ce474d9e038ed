/*
 * Exercises the shared helpers through a launched RenameActivity. It covers the cookie store and
 * how Constants.refresh copies its values into static fields, the phone-number check, SMS sending
 * through the shadowed SmsManager, toasts, brightness, and keyboard hiding. Each test starts from
 * a freshly launched activity and a cleared BaseUtils.sp. Constants is static, so tests that read
 * it set or reload the values they need first.
 */
package com.android.message1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.internal.telephony.ISms;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {
	private RenameActivity activity;

	@Before
	public void startApp() {
		BaseUtils.sp = null; // a static cache: drop the previous test's store
		// Launching through RenameActivityTest.launch also asserts that the manifest's launcher is
		// still RenameActivity.
		activity = RenameActivityTest.launch();
	}

	@Test
	public void cookieIsStoredInTheNamedFile() {
		// A key that was never stored reads back as an empty string, not null.
		assertEquals("", BaseUtils.getCookie(activity, "number"));
		BaseUtils.setCookie(activity, "number", "5551234");
		assertEquals("5551234", BaseUtils.getCookie(activity, "number"));
		// Reading the file named by Constants.cookieXml directly shows setCookie writes there, not
		// to some other store.
		assertEquals("5551234", RuntimeEnvironment.getApplication()
				.getSharedPreferences(Constants.cookieXml, Context.MODE_PRIVATE).getString("number", null));
	}

	@Test
	public void refreshReadsEverySettingAndEmptyBecomesNull() {
		// The order of keys matches the order of fields below, so keys[i] pairs with fields[i].
		String[] keys = {"number", "main2phoneNum", "number1", "number2", "number3", "time",
				"time1", "time2", "time3", "time4", "relay1"};
		for (String key : keys) {
			BaseUtils.setCookie(activity, key, key + "-v");
		}
		// An empty stored value is expected to come back from refresh as null, not as an empty
		// string.
		BaseUtils.setCookie(activity, "relay2", "");
		Constants.refresh();
		String[] fields = {Constants.phoneNum, Constants.main2phoneNum, Constants.phoneNum1,
				Constants.phoneNum2, Constants.phoneNum3, Constants.time, Constants.time1,
				Constants.time2, Constants.time3, Constants.time4, Constants.relay1};
		for (int i = 0; i < keys.length; i++) {
			assertEquals(keys[i] + "-v", fields[i]);
		}
		assertNull(Constants.relay2);
	}

	@Test
	public void checkNumberNeedsAStoredNumber() {
		// With nothing stored, checkNumber fails and leaves Constants.phoneNum null; once "number"
		// is stored it loads that value into phoneNum.
		assertFalse(BaseUtils.checkNumber());
		assertNull(Constants.phoneNum);
		BaseUtils.setCookie(activity, "number", "5551234");
		assertTrue(BaseUtils.checkNumber());
		assertEquals("5551234", Constants.phoneNum);
	}

	@Test
	public void sendMessageTextsTheBoxSplittingLongText() {
		// Stand-in for the phone's SMS service, which Robolectric does not provide.
		ReflectionHelpers.setStaticField(TelephonyManager.class, "sServiceHandleCacheEnabled", true);
		ReflectionHelpers.setStaticField(TelephonyManager.class, "sISms",
				ReflectionHelpers.createNullProxy(ISms.class));
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());

		// sendMessage reads Constants.phoneNum directly, so a null number gives the error toast
		// and no SMS is recorded.
		Constants.phoneNum = null;
		BaseUtils.sendMessage(activity, "ON1");
		assertEquals("Phone number can not be empty", ShadowToast.getTextOfLatestToast());
		assertNull(sms.getLastSentTextMessageParams());

		Constants.phoneNum = "5551234";
		BaseUtils.sendMessage(activity, "ON1");
		assertEquals("5551234", sms.getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("ON1", sms.getLastSentTextMessageParams().getText());
		assertEquals("Request has been send out", ShadowToast.getTextOfLatestToast());

		// This is 3 × 60 + 10 = 190 characters, more than one 160-character SMS, so it is sent in
		// parts. The last recorded part must be a strict suffix of the text.
		String text = "ON1".repeat(60) + "OFF2#12345";
		BaseUtils.sendMessage(activity, text);
		String last = sms.getLastSentTextMessageParams().getText();
		assertTrue(last.length() < text.length() && text.endsWith(last));
	}

	@Test
	public void showToastPicksItsLength() {
		// A second argument of 1 gives a short toast and 0 gives a long one.
		BaseUtils.showToast("short", 1);
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
		BaseUtils.showToast("long", 0);
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		assertEquals("long", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void setBrightnessScalesTo255() {
		// A level of 128 maps to about 0.502 of full brightness.
		BaseUtils.setBrightness(activity, 128);
		assertEquals(128f / 255f, activity.getWindow().getAttributes().screenBrightness, 1e-6f);
	}

	@Test
	public void hideInputHidesTheKeyboard() {
		View field = activity.findViewById(R.id.ed1);
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is shown first so that hiding it can be seen in the shadow's state.
		imm.showSoftInput(field, 0);
		assertTrue(shadowOf(imm).isSoftInputVisible());
		shadowOf(activity).setCurrentFocus(field);
		BaseUtils.hideInput(activity);
		assertFalse(shadowOf(imm).isSoftInputVisible());
		// With no focused view, hideInput must finish without throwing; there is nothing to
		// assert.
		shadowOf(activity).setCurrentFocus(null);
		BaseUtils.hideInput(activity);
	}
}

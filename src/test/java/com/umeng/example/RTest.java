/*
 * Checks under Robolectric that the generated resource constants match the packaged resources,
 * that the dialog layout inflates with its views and button label, and that the notification
 * layout shows progress set through RemoteViews.
 */
package com.umeng.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyFieldNamesItsResource() throws Exception
	{
		for (Class<?> type : R.class.getClasses())
		{
			for (Field field : type.getFields())
			{
				// getClasses yields the nested public classes such as layout or id, so the
				// expected name is package:type/field, and getInt(null) reads each static int
				// constant.
				assertEquals("com.umeng.example:" + type.getSimpleName() + "/" + field.getName(), context.getResources().getResourceName(field.getInt(null)));
			}
		}
	}

	@Test
	public void updateDialogHoldsItsViews()
	{
		View dialog = LayoutInflater.from(context).inflate(R.layout.umeng_update_dialog, null);
		// Relies on every id from the first to the second being assigned consecutively and present
		// in this layout; any other id falling in between fails the loop.
		for (int id = R.id.umeng_update_wifi_indicator; id <= R.id.umeng_update_id_ignore; id++)
		{
			assertNotNull(dialog.findViewById(id));
		}
		TextView ok = dialog.findViewById(R.id.umeng_update_id_ok);
		assertEquals(context.getString(R.string.UMUpdateNow), ok.getText());
	}

	@Test
	public void notificationShowsProgress()
	{
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.umeng_common_download_notification);
		views.setProgressBar(R.id.umeng_common_progress_bar, 100, 40, false);
		views.setTextViewText(R.id.umeng_common_progress_text, "40%");
		// Applying with a null parent inflates the layout and replays the queued actions, so the
		// view shows progress 40 of 100 and the text "40%".
		View shown = views.apply(context, null);
		assertEquals(40, ((ProgressBar) shown.findViewById(R.id.umeng_common_progress_bar)).getProgress());
		assertEquals("40%", ((TextView) shown.findViewById(R.id.umeng_common_progress_text)).getText());
	}
}

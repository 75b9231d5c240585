/*
 * Robolectric tests run MainActivity through its real setup and then check its WebView and
 * buttons: the start URL and the JavaScript setting, the home and back buttons, and the barber
 * pole's info dialog. launch builds a new activity before each test, so pages and history from one
 * test don't carry over.
 */
package uk.co.sellenex.jonniesbarbers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Expected first page; the home and back tests add a "/prices" path to it.
   */
  private static final String START = "https://www.shopfront.example";
  private MainActivity activity;
  private WebView webview;

  @Before
  public void launch() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    webview = activity.findViewById(R.id.webviewCon);
  }

  @Test
  public void startLoadsShopSiteWithJavaScript() {
    assertEquals(START, shadowOf(webview).getLastLoadedUrl());
    assertTrue(webview.getSettings().getJavaScriptEnabled());
  }

  @Test
  public void homeLoadsStartPageAgain() {
    webview.loadUrl(START + "/prices");
    activity.findViewById(R.id.buttonhome).performClick();
    assertEquals(START, shadowOf(webview).getLastLoadedUrl());
  }

  @Test
  public void backStepsToEarlierPage() {
    // The shadow's history lets the back button be checked without real page loads, and two
    // entries give it an earlier page to return to.
    shadowOf(webview).pushEntryToHistory(START);
    shadowOf(webview).pushEntryToHistory(START + "/prices");
    activity.findViewById(R.id.buttonBack).performClick();
    assertEquals(START, webview.getUrl());
  }

  @Test
  public void barberPoleShowsInfoUntilOk() {
    activity.findViewById(R.id.barberpole).performClick();
    // The pole click also hides the status bar through the WebView's system UI flags.
    assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, webview.getSystemUiVisibility());
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.title), ((TextView) dialog.findViewById(R.id.alertTitle)).getText());
    assertEquals(activity.getString(R.string.message_txt), ((TextView) dialog.findViewById(android.R.id.message)).getText());
    dialog.findViewById(android.R.id.button1).performClick();
    // Idling the main looper runs the queued dismissal, so isShowing reflects the OK click.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }
}

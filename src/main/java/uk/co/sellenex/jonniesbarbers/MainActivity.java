/*
 * Shows one website inside a WebView, framed by image buttons. The home button reloads the
 * starting address, the back button steps back through the WebView's history, and the barber-pole
 * button opens an information dialog and requests fullscreen. onCreate reads the dialog text and
 * configures the WebView before the first page load.
 */
package uk.co.sellenex.jonniesbarbers;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

public class MainActivity extends AppCompatActivity {

    private WebView webview;
    private ImageButton titleJonnies;
    private ImageButton imBackButton;
    private ImageButton imHomeButton;
    private ImageButton barberPole;
    /**
     * Starting address, loaded when the activity is created and again on each tap of the home
     * button.
     */
    private String webpage = "https://www.shopfront.example";
    private String title;
    private String msg;
    private AlertDialog alertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Read once here so that every dialog shown later uses the same title and message.
        title = getString(R.string.title);
        msg = getString(R.string.message_txt);

        webview = findViewById(R.id.webviewCon);
        titleJonnies = findViewById(R.id.titleJonnies);
        barberPole = findViewById(R.id.barberpole);

        imBackButton = findViewById(R.id.buttonBack);
        imHomeButton = findViewById(R.id.buttonhome);
        imHomeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                webview.loadUrl(webpage);
            }
        });

        imBackButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) { webview.goBack(); }
        });

        barberPole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog();
                // The fullscreen flag is set on the WebView on each tap, after the dialog has been
                // asked to show.
                webview.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        });
        WebSettings webSettings = webview.getSettings();
        webview.setWebChromeClient(new WebChromeClient());
        // With a plain WebViewClient, links that are followed open inside this WebView rather than
        // in an outside browser.
        webview.setWebViewClient(new WebViewClient());
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        webview.loadUrl(webpage);
    }

    private void dialog(){

        // A new dialog is built on each call, and its OK button only closes it.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked OK button
                    }
                })
                .create()
                .show();
    }
}

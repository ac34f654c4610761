/*
 * Shows one course topic as HTML in a WebView under an ad banner. onCreate takes the int index
 * passed under "title", turns it into a raw resource name, looks up that resource's id, reads its
 * text through readRawTextFile and hands the text to the WebView.
 */
package alnonia.history3;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TermActivity extends AppCompatActivity {

    private static final String TAG = "TermActivity";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        WebView wv = findViewById(R.id.webView);

        // Raw resources are named r0, r1, ... after the topic position
        int position = getIntent().getIntExtra("title",0);
        String name = "r" + position;
        Log.i("name", name);
        // getIdentifier returns 0 when no raw resource has this name, for example an index with no
        // matching r-file.
        int id = getResources().getIdentifier(name, "raw", "alnonia.history3");
        String data = readRawTextFile(getBaseContext(), id);
        wv.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

    }

    /**
     * Reads the resource line by line and ends each line with '\r', so the lines "a" and "b"
     * become "a\rb\r"; HTML treats the '\r' as whitespace.
     */
    private String readRawTextFile(Context ctx, int resId) {
        InputStream inputStream = ctx.getResources().openRawResource(resId);

        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line;
        StringBuilder text = new StringBuilder();

        try {
            while ((line = bufferedReader.readLine()) != null)
                text.append(line).append('\r');
        } catch (IOException e) {
            // The finally block still closes the reader before null is returned.
            return null;
        } finally {
            // Closing the reader also closes the InputStreamReader and the resource stream.
            try {
                bufferedReader.close();
            } catch (IOException e) {
                // Nothing is left to release.
            }
        }

        return text.toString();
    }

}

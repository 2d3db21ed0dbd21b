/*
 * Sets a loopback Wi-Fi address, starts from the launcher and opens the transfer screen from the
 * shelf tab's more menu, then talks over plain HTTP to the address that screen shows. upload
 * hand-builds the multipart form a browser would post. read returns the reply body for success and
 * error codes alike, so accepted and refused uploads can both be checked by their text.
 */
package com.sf.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentShelfBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.base.AppConfig;
import app.util3.FileUtils;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;

/**
 * Wi-Fi transfer: from the shelf's menu, the transfer page serves its upload page on the
 * address it shows; books uploaded there (named in Chinese) land under their names in the local books
 * folder and on the page's list, and a second upload under a name already there is refused.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class WifiTransferJobTest {

    @Test
    public void uploadedBooksLandInTheBooksFolder() throws Exception {
        AppConfig.getInstance().enablePrivacy(); // a returning user who agreed before
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connection = ShadowWifiInfo.newInstance();
        // Loopback, so the test's own HTTP requests to the address the page shows reach the server
        // on this machine.
        shadowOf(connection).setInetAddress(InetAddress.getByName("127.0.0.1")); // the phone's Wi-Fi address, as the computer reaches it
        shadowOf(wifi).setConnectionInfo(connection);
        // As in MineSteps.main, the last screen reached from the launcher intent is the main
        // screen.
        List<Activity> path = StartRunner.follow(StartRunner.launcherIntent(), 2);
        Activity main = path.get(path.size() - 1);
        main.findViewById(R.id.main_tab_container1).performClick();
        // Idling runs the tab switch's pending work so the shelf fragment's view exists before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        SfFragmentShelfBinding shelf = DataBindingUtil.getBinding(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("1005").getView());
        shelf.shelfButtonIconMore.performClick();
        // Idled again so the tapped menu is shown before it is fetched as the latest popup.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.inputNovelsLayout).performClick();
        Activity transfer = StartRunner.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(ShuJiaAddActivity.class, transfer.getClass());

        String address = ((TextView) transfer.findViewById(R.id.ip_address_text_view)).getText().toString();
        assertTrue(read(new URL(address + "/").openConnection()).contains("WiFi传书"));
        assertTrue(upload(address, "星河回信.txt", "星河回信 全文").contains("upload success"));
        assertTrue(upload(address, "夜航日记.txt", "夜航日记 全文").contains("upload success"));
        // The third upload reuses the first name; the reply must report the conflict, and the file
        // keeps its first text, as checked below.
        assertTrue(upload(address, "星河回信.txt", "另一本").contains("File exists"));

        // The uploads are read back straight from disk, not only through the server.
        File books = new File(FileUtils.getDownloadPath());
        assertEquals("星河回信 全文", new String(Files.readAllBytes(new File(books, "星河回信.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("夜航日记 全文", new String(Files.readAllBytes(new File(books, "夜航日记.txt").toPath()), StandardCharsets.UTF_8));
        String listed = read(new URL(address + "/upload.json").openConnection()); // the upload page's list
        // Names appear as quoted JSON strings, so each check matches a whole entry.
        assertTrue(listed.contains("\"星河回信.txt\"") && listed.contains("\"夜航日记.txt\""));
        // a listed book downloads from its path on the list
        assertEquals("星河回信 全文", read(new URL(address + "/txt/" + URLEncoder.encode("星河回信.txt", "UTF-8")).openConnection()));
        transfer.finish();
    }

    /** Posts the upload page's form as a browser does (UTF-8, no charset named): the file, and its name in the hidden field. */
    private static String upload(String address, String name, String text) throws Exception {
        // nanoTime keeps the boundary unlikely to occur inside the book text it delimits.
        String boundary = "----book" + System.nanoTime();
        HttpURLConnection post = (HttpURLConnection) new URL(address + "/do_upload.html").openConnection();
        post.setDoOutput(true);
        post.setRequestMethod("POST");
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Two parts carry the name: the file part gives it as filename and the hidden name field
        // repeats it. CRLF line ends and the closing boundary with its trailing dashes follow the
        // multipart format.
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n"
                + "Content-Type: text/plain\r\n\r\n" + text + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"name\"\r\n\r\n" + name + "\r\n"
                + "--" + boundary + "--\r\n";
        try (OutputStream out = post.getOutputStream()) {
            // Encoded as UTF-8 while the header names no charset, so the server must decode the
            // Chinese names itself.
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return read(post);
    }

    private static String read(java.net.URLConnection connection) throws Exception {
        HttpURLConnection http = (HttpURLConnection) connection;
        // Codes of 400 and up are read from the error stream, so a refused upload returns its
        // message instead of getInputStream throwing.
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}

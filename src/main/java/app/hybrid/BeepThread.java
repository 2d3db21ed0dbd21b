/*
 * Plays count system beeps on its own thread, starting one tone every 500 ms, and then stops and
 * releases the tone generator.
 */
package app.hybrid;

import android.media.AudioManager;
import android.media.ToneGenerator;

public class BeepThread extends Thread {
    public final BeepPlugin plugin;
    public final int count;

    public BeepThread(BeepPlugin plugin, int count) {
        this.plugin = plugin;
        this.count = count;
    }

    @Override
    public void run() {
        ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        // A count of zero or less skips the loop, and the generator is still released.
        for (int i = 0; i < this.count; i++) {
            toneG.startTone(ToneGenerator.TONE_PROP_BEEP);
            try {
                sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        toneG.stopTone();
        toneG.release();
    }
}

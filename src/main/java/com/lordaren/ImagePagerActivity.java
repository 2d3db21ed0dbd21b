/*
 * Starts and runs the full-screen picture viewer. The start overloads pack the picture list, the
 * optional preview list and a start index into the Intent. onCreate builds a black frame in code,
 * with a ViewPager whose pages are ImageDetailFragments and an "n/total" label at the bottom. The
 * label stays hidden unless there are two or more pictures.
 */
package com.lordaren;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Full-screen image viewer: swipes through the pictures from the given index, each page loading
 * the full picture over its preview (ImageDetailFragment), with "n/total" at the bottom.
 */
public class ImagePagerActivity extends FragmentActivity {

    private static final String EXTRA_IMAGE_URLS = "image_urls";
    private static final String EXTRA_THUMBNAILS = "thumbnails";
    private static final String EXTRA_IMAGE_INDEX = "image_index";

    /** sources are the full pictures, thumbnails their previews (same order, may be null). */
    public static void start(Context context, List<String> sources, int index, List<String> thumbnails) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The lists are copied into ArrayLists because putStringArrayListExtra only accepts that
        // type.
        intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, new ArrayList<>(sources));
        if (thumbnails != null) {
            intent.putStringArrayListExtra(EXTRA_THUMBNAILS, new ArrayList<>(thumbnails));
        }
        intent.putExtra(EXTRA_IMAGE_INDEX, index);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs the new-task flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** dynamics is the post the pictures belong to; the viewer shows the pictures only. */
    public static void start(Context context, List<String> sources, int index, Object dynamics, List<String> thumbnails) {
        start(context, sources, index, thumbnails);
    }

    /**
     * A single picture with no preview, shown at index 0.
     */
    public static void start(Context context, String url) {
        start(context, Collections.singletonList(url), 0, null);
    }

    public static void launch(Context context, List<String> sources, int index, List<String> thumbnails) {
        start(context, sources, index, thumbnails);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        final ArrayList<String> thumbnails = getIntent().getStringArrayListExtra(EXTRA_THUMBNAILS);
        // A missing extra becomes an empty list, so the adapter and the label never see null.
        final List<String> images = urls == null ? new ArrayList<>() : urls;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // The pager needs a view id, because the fragment manager attaches page fragments to the
        // container by its id.
        pager.setId(View.generateViewId());
        root.addView(pager);
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, params);
        setContentView(root);

        // With this behaviour, only the visible page's fragment is resumed, and neighbouring pages
        // stay started.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return images.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // A preview is passed only when one exists at that index. A shorter or missing
                // preview list gives null for the remaining pages.
                String thumbnail = thumbnails != null && position < thumbnails.size() ? thumbnails.get(position) : null;
                return ImageDetailFragment.newInstance(images.get(position), thumbnail);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        // The start index is clamped into range. An index of 7 with 5 pictures becomes 4. With no
        // pictures, min gives -1 and max lifts it back to 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0), images.size() - 1));
        pager.setCurrentItem(index);
        // The label is set here as well, because the listener above only updates it on later page
        // changes. With no pictures it would read "1/0", but the next line hides it.
        indicator.setText((index + 1) + "/" + images.size());
        indicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
    }
}

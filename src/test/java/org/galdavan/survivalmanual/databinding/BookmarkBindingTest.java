/*
 * Checks the view binding for the bookmark layout: that inflating with or without a parent wires
 * both views under one root, and that bind names the first required view it cannot find.
 */
package org.galdavan.survivalmanual.databinding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarkBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateBindsTheLayoutsViews() {
        BookmarkBinding binding = BookmarkBinding.inflate(inflater);
        // Both views share one parent, the layout's root.
        assertSame(binding.bookmarkTopicText.getParent(), binding.bookmarkCommentEdit.getParent());
        FrameLayout parent = new FrameLayout(inflater.getContext());
        binding = BookmarkBinding.inflate(inflater, parent, true);
        // With attachToParent true, the inflated root becomes the parent's first child.
        assertSame(parent.getChildAt(0), binding.bookmarkTopicText.getParent());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        LinearLayout root = (LinearLayout) BookmarkBinding.inflate(inflater).bookmarkTopicText.getParent();
        // Index 0 holds the topic text, so only it is missing while the comment edit remains.
        root.removeViewAt(0);
        assertMissing(root, "topicText");
        root.removeAllViews();
        // With both views gone the message names the comment edit, so bind looks for it before the
        // topic text.
        assertMissing(root, "commentEdit");
    }

    private static void assertMissing(LinearLayout root, String id) {
        // The expected message carries the full resource name, built from the package and the
        // bookmark_ id prefix.
        assertEquals("Missing required view with ID: org.galdavan.survivalmanual:id/bookmark_" + id,
                assertThrows(NullPointerException.class, () -> BookmarkBinding.bind(root)).getMessage());
    }
}

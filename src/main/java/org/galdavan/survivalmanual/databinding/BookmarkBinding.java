/*
 * Binds the bookmark layout's comment edit field and topic text to typed fields, either by
 * inflating the layout or by finding the views in an existing root. Both inflate overloads inflate
 * the layout unattached, add it to the parent only if asked, then call bind. bind looks up each
 * required view in turn and throws a NullPointerException naming the first one it cannot find.
 */
package org.galdavan.survivalmanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import org.galdavan.survivalmanual.R;

public final class BookmarkBinding {
  @NonNull
  public final AppCompatEditText bookmarkCommentEdit;

  @NonNull
  public final TextView bookmarkTopicText;

  private BookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText bookmarkCommentEdit, @NonNull TextView bookmarkTopicText) {
    this.bookmarkCommentEdit = bookmarkCommentEdit;
    this.bookmarkTopicText = bookmarkTopicText;
  }

  @NonNull
  public static BookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view by hand makes this return the layout root, not
    // the parent; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkBinding bind(@NonNull View rootView) {
    // id holds the required view that was looked up last, for the error message.
    int id;
    // Either failed lookup breaks out of this labeled block to the shared error path below, while
    // success returns from inside it.
    missingId: {
      id = R.id.bookmark_commentEdit;
      AppCompatEditText bookmarkCommentEdit = rootView.findViewById(id);
      if (bookmarkCommentEdit == null) {
        break missingId;
      }
      id = R.id.bookmark_topicText;
      TextView bookmarkTopicText = rootView.findViewById(id);
      if (bookmarkTopicText == null) {
        break missingId;
      }
      // The cast requires the bound root to be a LinearLayout.
      return new BookmarkBinding((LinearLayout) rootView, bookmarkCommentEdit, bookmarkTopicText);
    }
    // The saved id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

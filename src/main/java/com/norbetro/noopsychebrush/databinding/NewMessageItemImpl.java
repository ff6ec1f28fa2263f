/*
 * Concrete binding that displays a MessageEntity in mine_new_message_item. executeBindings reads
 * the title, href, picture, date and content and derives visibility from emptiness. The image is
 * hidden when the picture is empty, the check area is hidden and the row is not clickable when
 * href is empty, and the content view is hidden when the content is empty. Date and title are set
 * without any check. setEntity marks bit 0x1 and invalidateAll marks 0x2, and either one (mask
 * 0x3) runs the full update.
 */
package com.norbetro.noopsychebrush.databinding;

import common.AppContext;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.entrys.mine.MessageEntity;
import com.norbetro.noopsychebrush.R;

public class NewMessageItemImpl extends NewMessageItem {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the line view is located by id; the other slots come from binding tags in the layout,
    // so every index must match the casts in the constructor.
    sViewsWithIds.put(R.id.line, 6);
  }

  /**
   * All bits set keeps the row dirty until its first executeBindings.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView tvDate;

  public NewMessageItemImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NewMessageItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (View) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // The tags used to locate these views are cleared once the views have been captured.
    this.image.setTag(null);
    this.layoutCheck.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDate = (TextView) bindings[4];
    this.tvDate.setTag(null);
    this.tvContent.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside executeBindings' 0x3 mask, so a full invalidation redoes every view, the
        // same as setting the entity.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the id of the entity variable
    if (13 == variableId) {
      setEntity((MessageEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEntity(@Nullable MessageEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // Bit 0x1 is the entity-changed bit, ORed in so it does not erase a pending invalidate-all
      // bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setEntity made during the pass triggers another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MessageEntity entity = mEntity;
    java.lang.String entityTitle = null;
    java.lang.String entityHref = null;
    int entityHrefIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String entityPicture = null;
    java.lang.String entityDate = null;
    int entityPictureIsEmptyViewGONEViewVISIBLE = 0;
    boolean entityPictureIsEmpty = false;
    java.lang.String entityContent = null;
    boolean entityHrefIsEmpty = false;
    boolean entityHrefIsNotEmpty = false;
    boolean entityContentIsEmpty = false;
    int entityContentIsEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null entity every string stays null, and TextUtils.isEmpty(null) is true; so the
        // image, check area and content are hidden, the row is not clickable, and the texts are
        // cleared.
        if (entity != null) {
          // read entity.title
          entityTitle = entity.getTitle();
          // read entity.href
          entityHref = entity.getHref();
          // read entity.picture
          entityPicture = entity.getPicture();
          // read entity.date
          entityDate = entity.getDate();
          // read entity.content
          entityContent = entity.getContent();
        }

        // read TextUtils.isEmpty(entity.picture)
        entityPictureIsEmpty = android.text.TextUtils.isEmpty(entityPicture);
        // read TextUtils.isEmpty(entity.href)
        entityHrefIsEmpty = android.text.TextUtils.isEmpty(entityHref);
        // read TextUtils.isEmpty(entity.content)
        entityContentIsEmpty = android.text.TextUtils.isEmpty(entityContent);
      // Bits 0x4 to 0x80 record which branch each emptiness test took; they go only into the local
      // copy, and the visibility values below are computed from the booleans.
      if((dirtyFlags & 0x3L) != 0) {
        if(entityPictureIsEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(entityHrefIsEmpty) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(entityContentIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // read TextUtils.isEmpty(entity.picture) ? View.GONE : View.VISIBLE
        entityPictureIsEmptyViewGONEViewVISIBLE = ((entityPictureIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read !TextUtils.isEmpty(entity.href)
        entityHrefIsNotEmpty = !entityHrefIsEmpty;
        // read TextUtils.isEmpty(entity.href) ? View.GONE : View.VISIBLE
        entityHrefIsEmptyViewGONEViewVISIBLE = ((entityHrefIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(entity.content) ? View.GONE : View.VISIBLE
        entityContentIsEmptyViewGONEViewVISIBLE = ((entityContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.image.setVisibility(entityPictureIsEmptyViewGONEViewVISIBLE);
      // Called even when the picture is null or empty and the image is hidden, with that null or
      // empty value.
      AppContext.loadImage(this.image, entityPicture);
      this.layoutCheck.setVisibility(entityHrefIsEmptyViewGONEViewVISIBLE);
      // A message with no href leaves the whole row not clickable.
      this.rootLayout.setClickable(entityHrefIsNotEmpty);
      // Date and title are set even when null or empty; only the content also switches its
      // visibility.
      TextViewBindingAdapter.setText(this.tvDate, entityDate);
      TextViewBindingAdapter.setText(this.tvContent, entityContent);
      this.tvContent.setVisibility(entityContentIsEmptyViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
    }
  }
}

/*
 * Concrete binding for a message list item that copies fields of a MessageEntity into its views.
 * It has two dirty bits, 0x1 for a new entity and 0x2 for full invalidation; either one makes
 * executeBindings read every entity field and rewrite every view. No observable fields are
 * tracked, so changing an entity's fields after setEntity shows nothing until setEntity or
 * invalidateAll runs again. Empty strings hide their views: no picture hides the image, no href
 * hides the check layout and makes the row unclickable, and no content hides the content text.
 */
package com.torremex.module.mine.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.mine.entity.NewMessagesData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import common.AppContext;

public class NewMessageItemImpl extends NewMessageItem {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the view with id line needs a slot from this map (slot 6); slots 0 to 5 are tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView4;

  /**
   * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public NewMessageItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NewMessageItemImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.image.setTag(null);
    this.layoutCheck.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvContent.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 10 is the id setEntity also sends to notifyPropertyChanged; other ids return false.
    if (10 == variableId) {
      setEntity((com.torremex.module.mine.entity.NewMessagesData.MessageEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable NewMessagesData.MessageEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // Bit 0x1 plus the rebind request is all a new entity needs; the views update on the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and clearing the bits under the lock lets a setEntity made during this pass schedule
    // another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean textUtilsIsEmptyEntityHref = false;
    boolean textUtilsIsEmptyEntityPicture = false;
    boolean textUtilsIsEmptyEntityContent = false;
    boolean textUtilsIsEmptyEntityHrefNot = false;
    int layoutCheckTextUtilsIsEmptyEntityHrefViewGONEViewVISIBLE = 0;
    int imageTextUtilsIsEmptyEntityPictureViewGONEViewVISIBLE = 0;
    int tvContentTextUtilsIsEmptyEntityContentViewGONEViewVISIBLE = 0;
    java.lang.String entityHref = null;
    java.lang.String entityDate = null;
    com.torremex.module.mine.entity.NewMessagesData.MessageEntity entity = mEntity;
    java.lang.String entityContent = null;
    java.lang.String entityPicture = null;
    java.lang.String entityTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null entity leaves every string null. TextUtils.isEmpty is then true for all three, so
      // the image, check layout and content text become GONE and the texts are set to null.
      if (entity != null) {
        // read entity.picture
        entityPicture = entity.picture;
        // read entity.title
        entityTitle = entity.title;
        // read entity.href
        entityHref = entity.href;
        // read entity.date
        entityDate = entity.date;
        // read entity.content
        entityContent = entity.content;
      }


      // read TextUtils.isEmpty(entity.picture)
      textUtilsIsEmptyEntityPicture = TextUtils.isEmpty(entityPicture);
      // read TextUtils.isEmpty(entity.href)
      textUtilsIsEmptyEntityHref = TextUtils.isEmpty(entityHref);
      // read TextUtils.isEmpty(entity.content)
      textUtilsIsEmptyEntityContent = TextUtils.isEmpty(entityContent);
      if((dirtyFlags & 0x3L) != 0) {
        if(textUtilsIsEmptyEntityPicture) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(textUtilsIsEmptyEntityHref) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(textUtilsIsEmptyEntityContent) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read TextUtils.isEmpty(entity.picture) ? View.GONE : View.VISIBLE
      imageTextUtilsIsEmptyEntityPictureViewGONEViewVISIBLE = ((textUtilsIsEmptyEntityPicture) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read !TextUtils.isEmpty(entity.href)
      textUtilsIsEmptyEntityHrefNot = !textUtilsIsEmptyEntityHref;
      // read TextUtils.isEmpty(entity.href) ? View.GONE : View.VISIBLE
      layoutCheckTextUtilsIsEmptyEntityHrefViewGONEViewVISIBLE = ((textUtilsIsEmptyEntityHref) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read TextUtils.isEmpty(entity.content) ? View.GONE : View.VISIBLE
      tvContentTextUtilsIsEmptyEntityContentViewGONEViewVISIBLE = ((textUtilsIsEmptyEntityContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Uses the same 0x3 mask as above, so views are written exactly when the values were computed.
    // For example, an entity with picture "a.png", href "" and content "hi" shows the image and
    // content, hides the check layout, and leaves the root unclickable.
    if ((dirtyFlags & 0x3L) != 0) {

      this.image.setVisibility(imageTextUtilsIsEmptyEntityPictureViewGONEViewVISIBLE);
      // loadImage receives the picture even when it is empty and the image is GONE.
      AppContext.loadImage(this.image, entityPicture);
      this.layoutCheck.setVisibility(layoutCheckTextUtilsIsEmptyEntityHrefViewGONEViewVISIBLE);
      this.mboundView0.setClickable(textUtilsIsEmptyEntityHrefNot);
      // The date goes to the TextView held only in this class.
      TextViewBindingAdapter.setText(this.mboundView4, entityDate);
      TextViewBindingAdapter.setText(this.tvContent, entityContent);
      this.tvContent.setVisibility(tvContentTextUtilsIsEmptyEntityContentViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
    }
  }
}

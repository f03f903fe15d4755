/*
 * Binds a receiver-details panel: call button, phone, product description, address, name,
 * reference id and special instruction lines. bind checks every required child of a
 * ConstraintLayout root, keeps the value views and some labels, and builds a variant-1 object. A
 * second constructor builds variant 0 from a different set of widgets: a country-code picker, text
 * inputs, a toolbar binding and progress bars. Fields are typed View, TextView or Object so that
 * both constructors can fill the same slots, and getRoot returns rootLayout for either variant.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Vallabex.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

public final class ReceiverInfoBinding implements ViewBinding {
   /**
    * Set to 1 by the TextView constructor, which bind uses, and to 0 by the widget constructor;
    * read only by the root switches.
    */
   public final int variant;

   public final ConstraintLayout rootLayout;

   /**
    * A MaterialButton in variant 1 but a ConstraintLayout in variant 0, hence the View type;
    * casting it to MaterialButton in variant 0 throws ClassCastException.
    */
   public final View callReceiverButton;

   /**
    * Holds a TextView in variant 1 and a Button in variant 0; Button extends TextView, so this
    * type covers both.
    */
   public final TextView phoneNumberValue;

   /**
    * A TextView label in variant 1 and a CountryCodePicker in variant 0.
    */
   public final View productDescription;

   /**
    * In variant 0 this is a TextInputEditText, itself a TextView subclass, so the field needs no
    * wider type.
    */
   public final TextView productDescriptionValue;

   public final TextView receiverAddress;

   public final TextView receiverAddressValue;

   /**
    * Object because variant 0 stores a ToolbarBinding here, which is not a View, while variant 1
    * stores a TextView.
    */
   public final Object referenceIdValue;

   /**
    * A ProgressBar in variant 0 and a TextView in variant 1; specialInstructionValue is split the
    * same way.
    */
   public final View specialInstruction;

   public final TextView receiverNameValue;

   public final TextView referenceId;

   public final View specialInstructionValue;

   @Override
   @NonNull
   public final View getRoot() {
      // Both branches go through getRootLayout, so getRoot and getRootLayout return the same
      // layout for any variant.
      switch (variant) {
         default: return getRootLayout();
         case 0: return getRootLayout();
      }
   }

   @NonNull
   public final ConstraintLayout getRootLayout() {
      switch (variant) {
         default: return rootLayout;
         case 0: return rootLayout;
      }
   }

   /**
    * Parameter order differs from field order (receiverNameValue is the eighth argument,
    * referenceIdValue the tenth), so callers must match by position, not by name.
    */
   public ReceiverInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton callReceiverButton, @NonNull TextView phoneNumberValue,
      @NonNull TextView productDescription, @NonNull TextView productDescriptionValue,
      @NonNull TextView receiverAddress, @NonNull TextView receiverAddressValue,
      @NonNull TextView receiverNameValue, @NonNull TextView referenceId,
      @NonNull TextView referenceIdValue, @NonNull TextView specialInstruction,
      @NonNull TextView specialInstructionValue) {
      this.variant = 1;
      this.rootLayout = rootLayout;
      this.callReceiverButton = callReceiverButton;
      this.phoneNumberValue = phoneNumberValue;
      this.productDescription = productDescription;
      this.productDescriptionValue = productDescriptionValue;
      this.receiverAddress = receiverAddress;
      this.receiverAddressValue = receiverAddressValue;
      this.referenceIdValue = referenceIdValue;
      this.specialInstruction = specialInstruction;
      this.receiverNameValue = receiverNameValue;
      this.referenceId = referenceId;
      this.specialInstructionValue = specialInstructionValue;
   }

   @NonNull
   public static ReceiverInfoBinding bind(@NonNull View rootView) {
      // Looks up every required child view and reports the first one that is missing.
      int id;
      // Each lookup stores its id before the null check, so a break leaves id naming the view that
      // was absent.
      missingId: {
        id = R.id.callReceiverBtn;
        MaterialButton callReceiverButton = ViewBindings.findChildViewById(rootView, R.id.callReceiverBtn);
        if (callReceiverButton == null) {
          break missingId;
        }

        // The guidelines, the phone label and the receiverInfoTv and receiverNameTv labels are
        // looked up only so that their absence fails the bind; the binding stores none of them.
        id = R.id.guideline27;
        Guideline guideline27 = ViewBindings.findChildViewById(rootView, R.id.guideline27);
        if (guideline27 == null) {
          break missingId;
        }

        id = R.id.guideline35;
        Guideline guideline35 = ViewBindings.findChildViewById(rootView, R.id.guideline35);
        if (guideline35 == null) {
          break missingId;
        }

        id = R.id.phoneNumberTv;
        TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, R.id.phoneNumberTv);
        if (phoneNumberTv == null) {
          break missingId;
        }

        id = R.id.phoneNumberValueTv;
        TextView phoneNumberValueTv = ViewBindings.findChildViewById(rootView, R.id.phoneNumberValueTv);
        if (phoneNumberValueTv == null) {
          break missingId;
        }

        id = R.id.productDescTv;
        TextView productDescTv = ViewBindings.findChildViewById(rootView, R.id.productDescTv);
        if (productDescTv == null) {
          break missingId;
        }

        id = R.id.productDescValueTv;
        TextView productDescValueTv = ViewBindings.findChildViewById(rootView, R.id.productDescValueTv);
        if (productDescValueTv == null) {
          break missingId;
        }

        id = R.id.receiverAddressTv;
        TextView receiverAddressTv = ViewBindings.findChildViewById(rootView, R.id.receiverAddressTv);
        if (receiverAddressTv == null) {
          break missingId;
        }

        id = R.id.receiverAddressValueTv;
        TextView receiverAddressValueTv = ViewBindings.findChildViewById(rootView, R.id.receiverAddressValueTv);
        if (receiverAddressValueTv == null) {
          break missingId;
        }

        id = R.id.receiverInfoTv;
        TextView receiverInfoTv = ViewBindings.findChildViewById(rootView, R.id.receiverInfoTv);
        if (receiverInfoTv == null) {
          break missingId;
        }

        id = R.id.receiverNameTv;
        TextView receiverNameTv = ViewBindings.findChildViewById(rootView, R.id.receiverNameTv);
        if (receiverNameTv == null) {
          break missingId;
        }

        id = R.id.receiverNameValueTv;
        TextView receiverNameValueTv = ViewBindings.findChildViewById(rootView, R.id.receiverNameValueTv);
        if (receiverNameValueTv == null) {
          break missingId;
        }

        id = R.id.referenceIdTv;
        TextView referenceIdTv = ViewBindings.findChildViewById(rootView, R.id.referenceIdTv);
        if (referenceIdTv == null) {
          break missingId;
        }

        id = R.id.referenceIdValueTv;
        TextView referenceIdValueTv = ViewBindings.findChildViewById(rootView, R.id.referenceIdValueTv);
        if (referenceIdValueTv == null) {
          break missingId;
        }

        id = R.id.specialInstructionTv;
        TextView specialInstructionTv = ViewBindings.findChildViewById(rootView, R.id.specialInstructionTv);
        if (specialInstructionTv == null) {
          break missingId;
        }

        id = R.id.specialInstructionValueTv;
        TextView specialInstructionValueTv = ViewBindings.findChildViewById(rootView, R.id.specialInstructionValueTv);
        if (specialInstructionValueTv == null) {
          break missingId;
        }

        // The root is cast only after every child check passes. The labels productDescTv,
        // receiverAddressTv, referenceIdTv and specialInstructionTv fill the productDescription,
        // receiverAddress, referenceId and specialInstruction fields.
        return new ReceiverInfoBinding((ConstraintLayout) rootView, callReceiverButton,
            phoneNumberValueTv, productDescTv, productDescValueTv, receiverAddressTv,
            receiverAddressValueTv, receiverNameValueTv, referenceIdTv, referenceIdValueTv,
            specialInstructionTv, specialInstructionValueTv);
      }
      // id still holds the failed lookup's id; for example, a missing specialInstructionValueTv is
      // reported by that resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * The variant-0 constructor, which bind does not call. callReceiverButton takes a
    * ConstraintLayout and referenceIdValue a ToolbarBinding, so code reading these fields has to
    * check variant before casting.
    */
   public ReceiverInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button phoneNumberValue, @NonNull CountryCodePicker productDescription,
      @NonNull TextInputEditText productDescriptionValue,
      @NonNull TextInputEditText receiverAddress, @NonNull ConstraintLayout callReceiverButton,
      @NonNull MaterialTextView receiverAddressValue, @NonNull ToolbarBinding referenceIdValue,
      @NonNull ProgressBar specialInstruction, @NonNull MaterialTextView receiverNameValue,
      @NonNull MaterialTextView referenceId, @NonNull ProgressBar specialInstructionValue) {
      this.variant = 0;
      this.rootLayout = rootLayout;
      this.phoneNumberValue = phoneNumberValue;
      this.productDescription = productDescription;
      this.productDescriptionValue = productDescriptionValue;
      this.receiverAddress = receiverAddress;
      this.callReceiverButton = callReceiverButton;
      this.receiverAddressValue = receiverAddressValue;
      this.referenceIdValue = referenceIdValue;
      this.specialInstruction = specialInstruction;
      this.receiverNameValue = receiverNameValue;
      this.referenceId = referenceId;
      this.specialInstructionValue = specialInstructionValue;
   }
}

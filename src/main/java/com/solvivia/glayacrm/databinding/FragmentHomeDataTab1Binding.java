/*
 * Wraps the inflated fragment_home_data_tab1 layout and keeps direct references to its six
 * TextViews, so callers can fill them without repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds every required TextView and only then calls the
 * private constructor. A layout lacking any of them fails with an exception that names the absent
 * id. Instances never change after construction.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class FragmentHomeDataTab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is non-null because bind builds the binding only after each lookup has
   * succeeded.
   */
  @NonNull
  public final TextView collectionAmount;

  @NonNull
  public final TextView installedCustomerNum;

  @NonNull
  public final TextView newCustomersCollectionAmount;

  @NonNull
  public final TextView oldCustomersCollectionAmount;

  @NonNull
  public final TextView signingCustomerNum;

  @NonNull
  public final TextView teardownCustomerNum;

  /**
   * Private so that every instance goes through the checks in bind; it only stores the references
   * it is given.
   */
  private FragmentHomeDataTab1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView collectionAmount, @NonNull TextView installedCustomerNum,
      @NonNull TextView newCustomersCollectionAmount, @NonNull TextView oldCustomersCollectionAmount,
      @NonNull TextView signingCustomerNum, @NonNull TextView teardownCustomerNum) {
    this.rootView = rootView;
    this.collectionAmount = collectionAmount;
    this.installedCustomerNum = installedCustomerNum;
    this.newCustomersCollectionAmount = newCustomersCollectionAmount;
    this.oldCustomersCollectionAmount = oldCustomersCollectionAmount;
    this.signingCustomerNum = signingCustomerNum;
    this.teardownCustomerNum = teardownCustomerNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDataTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDataTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root instead of the parent, which is
    // the view bind must receive; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home_data_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDataTab1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, so reaching the
    // return means all six views were found. If collectionAmount exists but installedCustomerNum
    // does not, the block exits with id set to R.id.installedCustomerNum, and that name is
    // reported.
    missingId: {
      id = R.id.collectionAmount;
      TextView collectionAmount = rootView.findViewById(id);
      if (collectionAmount == null) {
        break missingId;
      }

      id = R.id.installedCustomerNum;
      TextView installedCustomerNum = rootView.findViewById(id);
      if (installedCustomerNum == null) {
        break missingId;
      }

      id = R.id.newCustomersCollectionAmount;
      TextView newCustomersCollectionAmount = rootView.findViewById(id);
      if (newCustomersCollectionAmount == null) {
        break missingId;
      }

      id = R.id.oldCustomersCollectionAmount;
      TextView oldCustomersCollectionAmount = rootView.findViewById(id);
      if (oldCustomersCollectionAmount == null) {
        break missingId;
      }

      id = R.id.signingCustomerNum;
      TextView signingCustomerNum = rootView.findViewById(id);
      if (signingCustomerNum == null) {
        break missingId;
      }

      id = R.id.teardownCustomerNum;
      TextView teardownCustomerNum = rootView.findViewById(id);
      if (teardownCustomerNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new FragmentHomeDataTab1Binding((LinearLayoutCompat) rootView, collectionAmount,
          installedCustomerNum, newCustomersCollectionAmount, oldCustomersCollectionAmount,
          signingCustomerNum, teardownCustomerNum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

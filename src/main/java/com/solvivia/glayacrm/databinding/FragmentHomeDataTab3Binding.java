/*
 * Wraps the inflated fragment_home_data_tab3 layout and keeps direct references to its eight
 * TextViews: the six named in the tab1 binding plus netIncrease and rentGrowthAmount. Both inflate
 * overloads create the view tree and hand its root to bind. bind looks up each view in a fixed
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id. The root must be a LinearLayoutCompat,
 * because bind casts it.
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

public final class FragmentHomeDataTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All eight view fields are non-null, because construction happens only after bind has found
   * every one.
   */
  @NonNull
  public final TextView collectionAmount;

  @NonNull
  public final TextView installedCustomerNum;

  @NonNull
  public final TextView netIncrease;

  @NonNull
  public final TextView newCustomersCollectionAmount;

  @NonNull
  public final TextView oldCustomersCollectionAmount;

  @NonNull
  public final TextView rentGrowthAmount;

  @NonNull
  public final TextView signingCustomerNum;

  @NonNull
  public final TextView teardownCustomerNum;

  /**
   * Private, so the only way to get an instance is through bind and its presence checks; the
   * constructor only assigns the given references.
   */
  private FragmentHomeDataTab3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView collectionAmount, @NonNull TextView installedCustomerNum,
      @NonNull TextView netIncrease, @NonNull TextView newCustomersCollectionAmount,
      @NonNull TextView oldCustomersCollectionAmount, @NonNull TextView rentGrowthAmount,
      @NonNull TextView signingCustomerNum, @NonNull TextView teardownCustomerNum) {
    this.rootView = rootView;
    this.collectionAmount = collectionAmount;
    this.installedCustomerNum = installedCustomerNum;
    this.netIncrease = netIncrease;
    this.newCustomersCollectionAmount = newCustomersCollectionAmount;
    this.oldCustomersCollectionAmount = oldCustomersCollectionAmount;
    this.rentGrowthAmount = rentGrowthAmount;
    this.signingCustomerNum = signingCustomerNum;
    this.teardownCustomerNum = teardownCustomerNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDataTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDataTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than the
    // parent. Attaching, when asked for, happens afterwards with addView, and bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_home_data_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDataTab3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first failure, so only one id is ever
    // reported. If both netIncrease and rentGrowthAmount are absent, the block exits with id equal
    // to R.id.netIncrease, and rentGrowthAmount is never searched for.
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

      id = R.id.netIncrease;
      TextView netIncrease = rootView.findViewById(id);
      if (netIncrease == null) {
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

      id = R.id.rentGrowthAmount;
      TextView rentGrowthAmount = rootView.findViewById(id);
      if (rentGrowthAmount == null) {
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

      // Reached only when all eight lookups returned views; the cast fails with ClassCastException
      // for any other root type.
      return new FragmentHomeDataTab3Binding((LinearLayoutCompat) rootView, collectionAmount,
          installedCustomerNum, netIncrease, newCustomersCollectionAmount,
          oldCustomersCollectionAmount, rentGrowthAmount, signingCustomerNum, teardownCustomerNum);
    }
    // The id still holds the failed lookup, and getResourceName expands it to package:type/entry
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

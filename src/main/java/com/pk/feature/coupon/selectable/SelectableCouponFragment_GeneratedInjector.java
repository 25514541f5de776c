/*
 * Entry point in FragmentComponent for SelectableCouponFragment. Hilt casts the component to this
 * interface and calls injectSelectableCouponFragment when the fragment attaches, setting its
 * injected members.
 */
package com.pk.feature.coupon.selectable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectableCouponFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectableCouponFragment_GeneratedInjector {
  void injectSelectableCouponFragment(SelectableCouponFragment selectableCouponFragment);
}

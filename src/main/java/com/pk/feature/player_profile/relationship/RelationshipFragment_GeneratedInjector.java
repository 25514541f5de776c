/*
 * Fragment-component entry point: the component implements this interface, so a cast to it
 * followed by the call injects RelationshipFragment's @Inject members.
 */
package com.pk.feature.player_profile.relationship;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RelationshipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RelationshipFragment_GeneratedInjector {
  void injectRelationshipFragment(RelationshipFragment relationshipFragment);
}

/*
 * Fragment-component entry point: the component implements it, and its single method injects
 * GuildInfoFragment's members from that fragment component's bindings.
 */
package com.pk.feature.guild.guild_info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuildInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuildInfoFragment_GeneratedInjector {
  void injectGuildInfoFragment(GuildInfoFragment guildInfoFragment);
}

/*
 * Hilt entry point in the fragment component; its one method fills GuildListFragment's injected
 * members when the component is cast to this interface.
 */
package com.pk.feature.guild.guild_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuildListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuildListFragment_GeneratedInjector {
  void injectGuildListFragment(GuildListFragment guildListFragment);
}

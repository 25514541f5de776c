/*
 * Builds a default AppDatabase that registers one encoder each for SerializersModules, ModuleEntry
 * and ModuleRecord.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializersModules {
   public static final AppDatabase defaultModule;

   static {
      HashMap primary = new HashMap();
      HashMap secondary = new HashMap();
      ModulesEncoder modulesEncoder = ModulesEncoder.INSTANCE;
      Class type = SerializersModules.class;
      primary.put(type, modulesEncoder);
      // Removing the type from the secondary map keeps each class registered only in the primary
      // map.
      secondary.remove(type);
      ModuleEntryEncoder entryEncoder = ModuleEntryEncoder.INSTANCE;
      type = ModuleEntry.class;
      primary.put(type, entryEncoder);
      secondary.remove(type);
      ModuleRecordEncoder recordEncoder = ModuleRecordEncoder.INSTANCE;
      type = ModuleRecord.class;
      primary.put(type, recordEncoder);
      secondary.remove(type);
      // Both maps are copied before being passed in.
      defaultModule = new AppDatabase(new HashMap(primary), false, new HashMap(secondary), 11);
   }
}

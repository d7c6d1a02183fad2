// NeoForge stand-in.
package net.neoforged.fml;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    public java.util.Set<String> loaded = java.util.Set.of();

    public static ModList get() { return INSTANCE; }
    /**
     * Reports false for every mod until a caller replaces loaded, unlike NeoForge, which checks
     * the mods actually loaded.
     */
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
}

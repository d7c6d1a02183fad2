// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.sounds.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final List<SoundEvent> heard = new ArrayList<>();

    /**
     * Records the sound instead of sending it to the player as Minecraft does.
     */
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) { heard.add(sound); }
}

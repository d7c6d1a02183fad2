// Solstick stand-in.
package com.tagtart.solstick;

import net.neoforged.neoforge.attachment.AttachmentType;

public class ModAttachments {
    public static final java.util.function.Supplier<AttachmentType<PlayerStomach>> PLAYER_STOMACH =
            java.util.Optional.of(new AttachmentType<>(PlayerStomach::new))::get;
}

// NeoForge stand-in.
package net.neoforged.neoforge.attachment;

public record AttachmentType<T>(java.util.function.Supplier<T> defaultValue) {}

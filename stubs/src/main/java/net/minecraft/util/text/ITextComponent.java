// Stand-in for Minecraft 1.16.5 (the host): a piece of text.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}

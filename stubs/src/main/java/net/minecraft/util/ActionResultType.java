// Stand-in for Minecraft 1.16.5 (the host): what a click did.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, PASS
}

// Stand-in for Minecraft 1.16.5 (the host): the attributes of one mob.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();

    public ModifiableAttributeInstance getAttribute(Attribute attribute) {
        // Makes a missing attribute on demand, where the host returns null.
        return instances.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
    }

    /** getAttributeValue. */
    public double func_233795_c_(Attribute attribute) {
        return getAttribute(attribute).getValue();
    }
}

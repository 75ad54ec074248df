/*
 * Registers one item data component, stored_xp, an integer saved with Codec.INT and synced with
 * ByteBufCodecs.INT; the recipes and tests read and write it on tablet stacks.
 */
package com.melmerel.xp_tablets.data;

import com.melmerel.xp_tablets.XPtablets;
import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class XPModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES = DeferredRegister.create(BuiltInRegistries.DATA_COMPONENT_TYPE, XPtablets.MODID);

    /**
     * The holder can be read only after DATA_COMPONENT_TYPES has been registered on the mod bus
     * and registration has run.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> STORED_XP = DATA_COMPONENT_TYPES.register("stored_xp",
            () -> DataComponentType.<Integer>builder().persistent(Codec.INT).networkSynchronized(ByteBufCodecs.INT).build());
}

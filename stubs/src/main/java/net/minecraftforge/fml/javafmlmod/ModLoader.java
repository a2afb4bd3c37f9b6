// Stand-in for Forge 36 (the loader): loads one mod from its jar or class folder, as the game does.
package net.minecraftforge.fml.javafmlmod;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
    /**
     * Only these three registries get a RegistryEvent.Register here, unlike Forge, which posts one
     * for every registry.
     */
    private static final List<IForgeRegistry<?>> REGISTRIES =
            Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.TILE_ENTITIES);

    /** Loads the mod whose @Mod class is given; the game's registries keep what it registers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object load(Class<?> modClass) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        if (!listedModIds(modClass.getClassLoader()).contains(modId)) {
            throw new IllegalStateException("Mod " + modId + " is not listed in any META-INF/mods.toml");
        }
        Path location = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (FileSystem jar = Files.isDirectory(location) ? null : FileSystems.newFileSystem(location, (ClassLoader) null)) {
            Path root = jar == null ? location : jar.getPath("/");
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
                    String name = root.relativize(file).toString().replace('/', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader()));
                }
            }
        }

        IEventBus modBus = new FMLJavaModLoadingContext(new EventBus()).getModEventBus();
        Object mod = modClass.getConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                modBus.register(type);
            }
        }
        for (IForgeRegistry registry : REGISTRIES) {
            modBus.post(new RegistryEvent.Register(registry));
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(ObjectHolder.class)) {
                fillObjectHolder(Class.forName(type.getName(), true, modClass.getClassLoader()));
            }
        }
        modBus.post(new FMLCommonSetupEvent());
        // Client setup is always posted here, unlike Forge, which fires FMLClientSetupEvent only
        // on the physical client.
        modBus.post(new FMLClientSetupEvent());
        return mod;
    }

    private static List<String> listedModIds(ClassLoader loader) throws Exception {
        List<String> modIds = new ArrayList<>();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
                List<Config> mods = new TomlParser().parse(reader).get("mods");
                if (mods != null) {
                    mods.forEach(mod -> modIds.add(mod.get("modId")));
                }
            }
        }
        return modIds;
    }

    /** Sets each public static final field to the entry named modid:fieldName in the registry of its type. */
    private static void fillObjectHolder(Class<?> holder) throws Exception {
        String namespace = holder.getAnnotation(ObjectHolder.class).value();
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (Field field : holder.getFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) || !Modifier.isFinal(modifiers)) {
                continue;
            }
            for (IForgeRegistry<?> registry : REGISTRIES) {
                if (registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
                    Object entry = registry.getValue(new ResourceLocation(namespace, field.getName()));
                    if (entry != null) {
                        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), entry);
                    }
                }
            }
        }
    }
}

/*
 * Sets up the tests once per JVM. The static initializer attaches a log4j appender to the mod's
 * logger, so each message logged at INFO or above lands in LOG, and then loads the mod through
 * ModLoader. Tests call load only to trigger that initializer. The other helpers filter the
 * world's entities by class, flatten a stack's tooltip to strings, and capture what an action
 * prints.
 */
package com.talveto.petrevive;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.ModLoader;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.config.Property;

/** The game's part for the tests: the mod is loaded once through the stand-in's loader, its log kept. */
final class Host {
    /**
     * LoadingTest reads its first three entries to check the order of registration.
     */
    static final List<String> LOG = new CopyOnWriteArrayList<>();

    static {
        AbstractAppender capture = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                LOG.add(event.getMessage().getFormattedMessage());
            }
        };
        capture.start();
        LoggerContext context = (LoggerContext) LogManager.getContext(false);
        // Additivity false stops these messages from also reaching the parent loggers' appenders.
        LoggerConfig modLogger = new LoggerConfig(PetRevive.modid, Level.INFO, false);
        modLogger.addAppender(capture, null, null);
        context.getConfiguration().addLogger(PetRevive.modid, modLogger);
        // Applies the added logger config to the context's existing loggers.
        context.updateLoggers();
        try {
            // Runs after the appender is attached, so the mod's registration messages are
            // captured.
            ModLoader.load(PetRevive.class);
        } catch (Exception e) {
            // A failed load fails class initialization: the first use of Host throws
            // ExceptionInInitializerError, and later uses throw NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Empty: a call initializes the class if needed, so the static block runs once however many
     * tests call it.
     */
    static void load() {
    }

    static <T extends Entity> List<T> entities(World world, Class<T> type) {
        // Keeps the world's list order, so get(0) is the earliest matching entity.
        return world.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    static List<String> tooltip(ItemStack stack) {
        return stack.getTooltip(null).stream().map(ITextComponent::getString).collect(Collectors.toList());
    }

    /** What the action prints: the stand-in world prints its particles and sounds. */
    static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush sends each print straight to the buffer; the finally block restores System.out
        // even when the action throws.
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }
}

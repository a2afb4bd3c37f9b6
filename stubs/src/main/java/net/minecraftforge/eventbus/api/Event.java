// Stand-in for Forge 36 (the event bus): the base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
}

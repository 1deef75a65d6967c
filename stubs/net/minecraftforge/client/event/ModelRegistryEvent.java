// Stand-in for Forge 36's ModelRegistryEvent.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}

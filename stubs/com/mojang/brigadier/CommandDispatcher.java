// Stand-in for Brigadier's dispatcher: literal commands only.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final Map<String, Command<S>> commands = new HashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.put(command.literal, command.command);
	}

	public int execute(String input, S source) {
		// Unknown input throws IllegalArgumentException here, whereas Brigadier throws
		// CommandSyntaxException.
		if (!commands.containsKey(input)) {
			throw new IllegalArgumentException(input);
		}
		return commands.get(input).run(new CommandContext<>(source));
	}
}

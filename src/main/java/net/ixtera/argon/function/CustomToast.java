/*
 * Draws a fixed-duration notification made of an item icon, a title and a text line. The
 * constructor fixes the icon and bakes the colors and boldness into the title and text styles. The
 * 3000 ms timer starts on the first draw, and method_1986 then reports whether the notification
 * should stay or go.
 */
package net.ixtera.argon.function;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;
import net.minecraft.class_5250;
import net.minecraft.class_757;

import org.jetbrains.annotations.NotNull;

public class CustomToast implements class_368 {
	/**
	 * Fallback colors, used when the constructor receives a non-positive custom color.
	 */
	public static final int titleColor = 0xFFFFFF;
	public static final int textColor = 0xD3D3D3;
	private final class_1799 icon;
	private final class_2561 title;
	private final class_2561 text;
	private final long duration;
	private boolean timeStarted = false;
	private long start;

	public CustomToast(@NotNull class_1792 item, @NotNull class_5250 title, Boolean boldTitle, int customTitleColor, int customTextColor, class_5250 text) {
		this.icon = item.method_7854();
		// A custom color of 0 or below falls back to the default: 0 gives 0xFFFFFF for the title,
		// while 0xFF0000 stays red.
		this.title = title.method_10862(class_2583.field_24360.method_36139(customTitleColor > 0 ? customTitleColor : titleColor).method_10982(boldTitle));
		this.text = text.method_10862(class_2583.field_24360.method_36139(customTextColor > 0 ? customTextColor : textColor));
		this.duration = 3000L;
	}

	@Override
	public class_369 method_1986(class_332 context, class_374 manager, long currentTime) {
		// The start time is taken on the first draw, not at construction, so the full 3000 ms
		// counts from when the notification first appears.
		if(!this.timeStarted) {
			this.start = currentTime;
			this.timeStarted = true;
		}
		RenderSystem.setShader(class_757::method_34542);
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		// The background is drawn 3 pixels left and 2 down from the origin, at the size this
		// object reports through method_29049 and method_29050.
		context.method_25302(class_2960.method_60654("argon:textures/gui/sprites/toast/toasts.png"), -3, 2, 0, 0, this.method_29049(), this.method_29050());
		int textX = 28;
		class_310 mc = class_310.method_1551();
		context.method_51439(mc.field_1772, this.title, textX, 9, titleColor, false);
		context.method_51439(mc.field_1772, this.text, textX, 20, textColor, false);
		context.method_51427(icon, 5, 10);
		// Reports field_2209 once 3000 ms have passed since the first draw, and field_2210 until
		// then.
		return currentTime - this.start >= this.duration ? class_368.class_369.field_2209 : class_368.class_369.field_2210;
	}
}

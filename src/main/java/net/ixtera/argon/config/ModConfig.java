/*
 * Holds every user-facing setting of the mod as static fields that MidnightConfig fills in and the
 * rest of the mod reads directly, for example the durability check reading
 * isSecureDurabilityEnabled and secureDurabilityRange. Each @Entry names one of the category
 * constants, and entries with the same constant are grouped together. The values written here are
 * defaults, used until stored values are loaded and whenever an entry has no stored value. get()
 * and save() only bridge to the library, while the two enums define the choices for the enum-typed
 * entries.
 */
package net.ixtera.argon.config;

import eu.midnightdust.lib.config.MidnightConfig;

import net.ixtera.argon.Argon;

public class ModConfig extends MidnightConfig {
    public static final String INTERACT = "interact";
	public static final String PLACING = "placing";
	public static final String PLANTS = "plants";
	public static final String BREAKING = "breaking";
	public static final String ATTACK = "attack";
	public static final String RPC = "rpc";
	public static final String OTHER = "other";
	public static final String COOLDOWN = "cooldown";
    public static final String FLIGHT = "flight";

    /**
     * Every INTERACT entry starts disabled, so none of these interactions is blocked until the
     * player opts in.
     */
    @Entry(category = INTERACT) public static boolean preventBedOrAnchor = false;
    @Entry(category = INTERACT) public static boolean preventTrappedChest = false;
    @Entry(category = INTERACT) public static boolean preventLogStripping = false;
    @Entry(category = INTERACT) public static boolean preventPathCreation = false;
    @Entry(category = INTERACT) public static boolean preventFarmlandCreation = false;
    @Entry(category = INTERACT) public static boolean preventCakeEating = false;
    @Entry(category = INTERACT) public static boolean preventScrappingCopper = false;
    @Entry(category = INTERACT) public static boolean preventDewaxBlock = false;
    @Entry(category = INTERACT) public static boolean preventRenamedItemEating = false;
    @Entry(category = INTERACT) public static boolean preventFireworkUse = false;

    /**
     * PLACING toggles, all off by default like the INTERACT group.
     */
    @Entry(category = PLACING) public static boolean preventRenamedBlockPlacing = false;
    @Entry(category = PLACING) public static boolean preventCoralPlacing = false;
	@Entry(category = PLACING) public static boolean preventWaterPlacing = false;
	@Entry(category = PLACING) public static boolean preventLavaPlacing = false;
	@Entry(category = PLACING) public static boolean preventNoteBlockEditing = false;
    
    @Entry(category = PLANTS) public static boolean preventSweetBerrieHarvesting = false;
    @Entry(category = PLANTS) public static boolean preventGlowBerrieHarvesting = false;
	@Entry(category = PLANTS) public static boolean preventNonMatureCropHarvesting = false;

    /**
     * BREAKING toggles, all off by default.
     */
    @Entry(category = BREAKING) public static boolean preventMiningUnderCharacter = false;
    @Entry(category = BREAKING) public static boolean preventBuddingAmethyst = false;
	@Entry(category = BREAKING) public static boolean preventGlassBreaking = false;
	@Entry(category = BREAKING) public static boolean preventSuspiciousBlockBreaking = false;
	@Entry(category = BREAKING) public static boolean preventEnderChestBreaking = false;
	@Entry(category = BREAKING) public static boolean preventItemFrameBreaking = false;
	@Entry(category = BREAKING) public static boolean preventPaintingBreaking = false;

    /**
     * Only four ATTACK entries default to true: villager, iron golem, bee and dolphin punching;
     * every other attack guard starts off.
     */
    @Entry(category = ATTACK) public static boolean preventVillagerPunching = true;
    @Entry(category = ATTACK) public static boolean preventEndCrystalHitting = false;
    @Entry(category = ATTACK) public static boolean preventIronGolemPunching = true;
    @Entry(category = ATTACK) public static boolean preventBeePunching = true;
    @Entry(category = ATTACK) public static boolean preventSpiderPunching = false;
    @Entry(category = ATTACK) public static boolean preventCaveSpiderPunching = false;
    @Entry(category = ATTACK) public static boolean preventDolphinPunching = true; 
    @Entry(category = ATTACK) public static boolean preventEndermanPunching = false;
	@Entry(category = ATTACK) public static boolean preventGoatPunching = false;
	@Entry(category = ATTACK) public static boolean preventLlamaPunching = false;
	@Entry(category = ATTACK) public static boolean preventPandaPunching = false;
	@Entry(category = ATTACK) public static boolean preventPiglinPunching = false;
	@Entry(category = ATTACK) public static boolean preventPolarBearPunching = false;
	@Entry(category = ATTACK) public static boolean preventSkeletonHorsePunching = false;
	@Entry(category = ATTACK) public static boolean preventWolfPunching = false;
	@Entry(category = ATTACK) public static boolean preventZombifiedPiglinPunching = false;
	@Entry(category = ATTACK) public static boolean preventHorsePunching = false;
	/**
	 * Unlike the per-species entries above, these last three are keyed to a property of the target
	 * rather than to one kind of mob.
	 */
	@Entry(category = ATTACK) public static boolean preventNamedMobPunching = false;
	@Entry(category = ATTACK) public static boolean preventTamedAnimalPunching = false;
	@Entry(category = ATTACK) public static boolean preventRareMobPunching = false;

	/**
	 * Rich presence settings; the three entries below only matter when isRichPresenceEnabled is
	 * true.
	 */
	@Entry(category = RPC) public static boolean isRichPresenceEnabled = false;
	@Entry(category = RPC) public static String applicationId = "YOUR_APPLICATION_ID";
	/**
	 * Enum entries are stored by constant name, so the value saved for this field has to match a
	 * constant of RPCLogoEnum.
	 */
	@Entry(category = RPC) public static RPCLogoEnum argonOrMinecraftBigLogo = RPCLogoEnum.minecraft;
	@Entry(category = RPC) public static boolean showSkinHead = true;

	/**
	 * A label, not a setting: it is shown in the COOLDOWN category and the field itself never
	 * holds a value.
	 */
	@Comment(category = COOLDOWN, name = "Can be considered as cheating. Use it with caution.", centered = false) public static Comment advice;
	@Entry(category = COOLDOWN) public static boolean disableJumpCooldown = false;
    @Entry(category = COOLDOWN) public static boolean disablePlacingCooldown = false;

	/**
	 * Defaults to DIRECTIONAL rather than VANILLA, so changed flight handling is active out of the
	 * box.
	 */
	@Entry(category = FLIGHT) public static FlightModeEnum flightMode = FlightModeEnum.DIRECTIONAL;
    @Entry(category = FLIGHT) public static boolean noFlightInertia = false;

	/**
	 * Two OTHER entries, safe drop and secure durability, default to true; the rest start false.
	 */
	@Entry(category = OTHER) public static boolean isSafeDropModEnabled = true;
	@Entry(category = OTHER) public static boolean didIgnoreCustomName = false;
	/**
	 * Gate for DurabilitySecurity.checkDurabilitySecurity: when false that check always returns
	 * false.
	 */
	@Entry(category = OTHER) public static boolean isSecureDurabilityEnabled = true;
	@Entry(category = OTHER) public static boolean isCoordinateAndBiomeShowed = false;
	@Entry(category = OTHER) public static boolean isHotbarLimited = false;
	@Entry(category = OTHER) public static boolean disableInventoryBackground = false;
	@Entry(category = OTHER) public static boolean enableInventoryMove = false;
    @Entry(category = OTHER) public static boolean didShowOwnName = false;
	/**
	 * Remaining-durability threshold, limited by the slider to 1 through 100; with the default 15,
	 * an item with 15 or fewer uses left triggers the warning.
	 */
	@Entry(category = OTHER, isSlider = true, min = 1, max = 100) public static int secureDurabilityRange = 15;

	/**
	 * A handle for CreateModConfig; the settings themselves are the static fields above.
	 */
	public static ModConfig get() { return new ModConfig(); }

	/**
	 * Writes the current values to config/argon.json, the file MidnightConfig.init read them from.
	 */
	public static void save() { MidnightConfig.write(Argon.MOD_ID); }

	/**
	 * Constants are lowercase because their names are what gets stored; renaming one means values
	 * saved earlier no longer match.
	 */
	public enum RPCLogoEnum { minecraft, argon }
	/**
	 * The two choices for flightMode.
	 */
	public enum FlightModeEnum { VANILLA, DIRECTIONAL }
}

package permission.rom;

/**
 * The system skins whose own permission screens RomPermissionAction knows. The order matters: it
 * chooses the screen by ordinal (0 MIUI, 1 Flyme).
 */
public enum RomType {
    MIUI_ROM, FLYME_ROM, EMUI_ROM, OTHER_ROM
}

package roomui

/**
 * The room screen's helper of its bottom panels; the screen holds one while a panel is open. The
 * panels' own fragments do the work.
 */
class RoomPanelHelper

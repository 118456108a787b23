package drivetime.source

/**
 * The drive-time source bound in Koin (DrivetimeSource: 0 reads the bundled file, 1 the network);
 * GetDriveTimeUseCase injects it by this type.
 */
interface DriveTimeDataSource

package shared.library.garnetor.usecases

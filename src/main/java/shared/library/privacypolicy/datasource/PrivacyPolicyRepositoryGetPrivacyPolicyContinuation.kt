package shared.library.privacypolicy.datasource

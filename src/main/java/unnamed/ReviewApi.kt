package unnamed

interface ReviewApi
